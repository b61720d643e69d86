/*
 * Signs in with phone and password for one view. The request runs on the io scheduler, and the
 * UserModel reply or a failure signal is delivered on the Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.LoginPwdContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sign-in by phone and password (Login/passlogin).
 */
public class LoginPwdPresenter implements LoginPwdContact.Presenter {
    final LoginPwdContact.View mView;

    public LoginPwdPresenter(LoginPwdContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadLoginModel(String phone, String pass, String invitecode, int type) {
        // pass and invitecode are forwarded unchanged; nothing here checks for empty values.
        ApiImp.get().getPwdLogin("YOUR_API_TOKEN", phone, pass, invitecode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<UserModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<UserModel> model) {
                        // The reply is passed on as is, and the view must read the BaseModel to
                        // tell whether sign-in succeeded.
                        mView.onLoadLoginComplete(model);
                    }
                });
    }
}
