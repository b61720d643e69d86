/*
 * Loads one page of a list and passes the result to the view. The Observable from
 * ApiImp.get().getTrainIndex runs on the IO scheduler. Its callbacks are observed on the Android
 * main thread, so the view is always called on the UI thread. Success forwards the BaseModel
 * unchanged; an error is printed and signalled through onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ZhiPeiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiPeiPresenter implements ZhiPeiContact.Presenter {
    final ZhiPeiContact.View mView;

    public ZhiPeiPresenter(ZhiPeiContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadZhiPeiModel(int page) {
        // Only page varies between calls; the token string and the constant 12 are fixed. Loading
        // more means calling again with the next page number, since nothing here tracks which page
        // was last loaded.
        ApiImp.get().getTrainIndex("YOUR_API_TOKEN", page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ZhiPeiModel>>() {
                    @Override
                    public void onCompleted() {
                        //don't need
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ZhiPeiModel> zhiPeiModelBaseModel) {
                        mView.onLoadZhiPeiComplete(zhiPeiModelBaseModel);
                    }
                });
    }

}
