/*
 * Sends the two strings opass and pass through ApiImp.getTrainModPass, running the request on the
 * RxJava io scheduler and delivering the outcome on the Android main thread. The BaseModel reply
 * goes to onLoadUpdatePwdComplete, and any error is printed and reported through
 * onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.UpdatePwdContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePwdPresenter implements UpdatePwdContact.Presenter {

    final UpdatePwdContact.View mView;

    public UpdatePwdPresenter(UpdatePwdContact.View view) {
        mView = view;
    }

    @Override
    public void loadUpdatePwdModel(String opass, String pass) {
        // Neither string is checked here before it is passed on. Whether the change succeeded can
        // only be read from the returned BaseModel or learned through onError.
        ApiImp.get().getTrainModPass("API_KEY_PLACEHOLDER", opass, pass)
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
                        mView.onLoadUpdatePwdComplete(baseModel);
                    }
                });
    }
}
