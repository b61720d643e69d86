/*
 * Runs two API requests: a paged list fetch through getTrainMyAttentUser, and a two-id request
 * through getTrainAttentFans. Each subscribes on an RxJava IO thread and observes on the Android
 * main thread. Each result goes to its own view callback, while errors from both go to
 * onLoadFailComplete. Only the view reference is kept between calls.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CareUsersContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.BaseV2Model;
import com.nornevel.juduo.model.TakeUserModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CareUsersPresenter implements CareUsersContact.Presenter {

    final CareUsersContact.View mView;

    public CareUsersPresenter(CareUsersContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCareUsersModel(int page) {
        // The page size is fixed at 12 for every page. Passing page n always asks for a block of
        // that size.
        ApiImp.get().getTrainMyAttentUser("YOUR_API_KEY", page, 12).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<TakeUserModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<TakeUserModel> baseModel) {
                        mView.onLoadCareUsersComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadAttentFansModel(int atentId, int unatentId) {
        // atentId and unatentId go in that positional order. Both are int, so swapping them at a
        // call site would compile but send each id in the other's slot.
        ApiImp.get().getTrainAttentFans("YOUR_API_KEY", atentId, unatentId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseV2Model>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseV2Model baseModel) {
                        mView.onLoadAtentFansComplete(baseModel);
                    }
                });
    }
}
