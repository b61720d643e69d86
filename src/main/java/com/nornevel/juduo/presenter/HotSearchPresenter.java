/*
 * Fetches the hot search keywords once per call. The request runs on the IO scheduler, and the
 * HotSearchModel result or any error is passed to the view on the Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.HotSearchContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HotSearchModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the hot search keywords (index/hotkwd).
 */
public class HotSearchPresenter implements HotSearchContact.Presenter {
    final HotSearchContact.View mView;

    public HotSearchPresenter(HotSearchContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadHotSearchModel() {
        // Takes no paging or filter arguments, only the key, and every call sends a fresh request.
        ApiImp.get().getTrainHotKwd("YOUR_API_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<HotSearchModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error is printed and the view is told. Nothing is cached, so a later
                        // call simply tries again.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<HotSearchModel> model) {
                        mView.onLoadHotSearchComplete(model);
                    }
                });
    }
}
