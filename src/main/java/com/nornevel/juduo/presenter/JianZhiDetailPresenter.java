/*
 * Backs the part-time job detail screen with three independent requests: load the job, favourite
 * it, and sign up for it. Each runs on the IO scheduler and delivers its result on the Android
 * main thread to its own view callback. Every failure goes to onLoadFailComplete, so the view
 * cannot tell which action failed.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.JianZhiDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianZhiDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Part-time job detail: load it (jobs/jzzwitem), favourite it (jobs/favgangwei), sign up (jobs/signup).
 */
public class JianZhiDetailPresenter implements JianZhiDetailContact.Presenter {
    final JianZhiDetailContact.View mView;

    public JianZhiDetailPresenter(JianZhiDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadJianZhiDetailModel(int id) {
        // The detail arrives typed as JianZhiDetailModel, while the two actions below return
        // untyped BaseModel responses.
        ApiImp.get().getJzItem("YOUR_API_KEY", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<JianZhiDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<JianZhiDetailModel> model) {
                        mView.onLoadJianZhiDetailComplete(model);
                    }
                });
    }

    @Override
    public void loadFavgangwei(int id) {
        // Uses the same ApiImp call as AllOptionDetailPresenter.loadFavgangwei, so only the id
        // separates a part-time job from a full-time one here.
        ApiImp.get().getPutFavganwei("YOUR_API_KEY", id)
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
                    public void onNext(BaseModel model) {
                        mView.onLoadFavGangWei(model);
                    }
                });
    }

    @Override
    public void loadGetJzSignUp(int jid) {
        // Takes jid rather than id, but passes it to the request the same way. Calling it twice
        // sends two sign-up requests.
        ApiImp.get().getJzSignUp("YOUR_API_KEY", jid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The printed stack trace is the only place the cause is kept, because the
                        // view callback receives no error details.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadGetJzSingUp(model);
                    }
                });
    }
}
