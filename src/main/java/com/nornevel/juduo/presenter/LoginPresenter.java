/*
 * Drives phone sign-in for one view through three independent requests: asking for an SMS code,
 * signing in with phone and code, and fetching user info for an account. Each runs on the io
 * scheduler and reports on the Android main thread, either through its own success callback or the
 * shared onLoadFailComplete. No state is kept between calls, so the view sets the order and
 * supplies every input.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.LoginContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.model.SmsModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sign-in by phone: the SMS code (Login/getcode), the sign-in (Login/phonelogin) and the IM user info (login/getuserinfobytoken).
 */
public class LoginPresenter implements LoginContact.Presenter {
    final LoginContact.View mView;

    public LoginPresenter(LoginContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadSmsCodeModel(String phone, int scene, int type) {
        // scene and type are forwarded unchanged, and the SmsModel reply goes to the view as is.
        ApiImp.get().getSmsCode("YOUR_API_TOKEN", phone, scene, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<SmsModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<SmsModel> model) {
                        mView.onLoadSmsCodeComplete(model);
                    }
                });
    }

    @Override
    public void loadLoginModel(String phone, String code, String invitecode, int type) {
        // invitecode is forwarded as given. A call to onLoadLoginComplete only means a reply
        // arrived, so the view must read the BaseModel to learn the outcome.
        ApiImp.get().getLogin("YOUR_API_TOKEN", phone, code, invitecode, type)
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
                        mView.onLoadLoginComplete(model);
                    }
                });
    }

    @Override
    public void loadLoginRyModel(String account) {
        // The account string is the only input, and nothing from the sign-in reply is kept here,
        // so the view must pass it in.
        ApiImp.get().getTrainUserInfoByToken("YOUR_API_TOKEN", account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<RongYunModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // All three requests end here on error, so a failed code request and a
                        // failed sign-in look the same to the view.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<RongYunModel> model) {
                        mView.onLoadLoginRyComplete(model);
                    }
                });
    }
}
