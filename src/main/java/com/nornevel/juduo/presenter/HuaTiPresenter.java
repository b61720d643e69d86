/*
 * Loads one page of the followed topics per call. The request runs on the IO scheduler, and the
 * HuaTiModel result or the error is passed to the view on the Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.HuaTiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HuaTiModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the topics the user follows, one page at a time (discuz/myattenthuati).
 */
public class HuaTiPresenter implements HuaTiContact.Presenter {
    final HuaTiContact.View mView;

    public HuaTiPresenter(HuaTiContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadHuaTiModel(int page) {
        // The page comes from the caller, 12 is fixed after it, and no paging state is kept here.
        ApiImp.get().getTrainMyAttenthuati("YOUR_API_KEY", page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<HuaTiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The failure reaches the view without the page number, so the view must
                        // remember which page it requested.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<HuaTiModel> model) {
                        mView.onLoadHuaTiComplete(model);
                    }
                });
    }
}
