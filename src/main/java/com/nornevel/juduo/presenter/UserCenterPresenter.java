/*
 * Serves a user screen with three independent requests: the user's home data, a call with no
 * arguments beyond the first string sent through getTrainDocLockin, and a status lookup for one
 * resume_id. Each request runs on the RxJava io scheduler and reports on the Android main thread,
 * so the view callbacks can update the UI directly. Each result goes to its own view method, while
 * every error is printed and sent to the one shared onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.UserContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.UserCenterModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserCenterPresenter implements UserContact.Presenter {

    final UserContact.View mView;

    public UserCenterPresenter(UserContact.View view) {
        mView = view;
    }

    @Override
    public void loadUserHomeModel() {
        // Only the single string argument is sent. The reply comes back typed as UserCenterModel
        // and is passed to onLoadUserHomeComplete.
        ApiImp.get().getTrainUserIndex("API_KEY_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<UserCenterModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<UserCenterModel> userCenterModelBaseModel) {
                        mView.onLoadUserHomeComplete(userCenterModelBaseModel);
                    }
                });

    }

    @Override
    public void loadDaKaModel() {
        // The reply is an untyped BaseModel passed to onLoadDaKaComplete, so any fields the view
        // needs must be read from the raw response.
        ApiImp.get().getTrainDocLockin("API_KEY_PLACEHOLDER")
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
                        mView.onLoadDaKaComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadJobStatusModel(String resume_id) {
        // resume_id is forwarded as a String without parsing or checks.
        ApiImp.get().getTrainSingliResume("API_KEY_PLACEHOLDER", resume_id)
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
                        // Unlike the other success callbacks here, this one is named
                        // onLoadJobStatus, with no Complete suffix.
                        mView.onLoadJobStatus(baseModel);
                    }
                });
    }
}
