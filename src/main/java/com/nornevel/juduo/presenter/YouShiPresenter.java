/*
 * Sends the two strings id and name through ApiImp.getTrainEditSingsume, running the request on
 * the RxJava io scheduler and delivering the reply on the Android main thread. The untyped
 * BaseModel goes to onLoadYouShiComplete, and any error is printed and reported through
 * onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.YouShiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YouShiPresenter implements YouShiContact.Presenter {

    final YouShiContact.View mView;

    public YouShiPresenter(YouShiContact.View view) {
        mView = view;
    }

    @Override
    public void loadYouShiModel(String id, String name) {
        // Both strings are passed on unchecked. The view can judge the outcome only from the raw
        // BaseModel or from the failure callback.
        ApiImp.get().getTrainEditSingsume("API_KEY_PLACEHOLDER", id, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadYouShiComplete(baseModel);
                    }
                });
    }
}
