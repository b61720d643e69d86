/*
 * Loads pages of CollectedZhiWeiModel filtered by an int type, and deletes an entry by id. The two
 * calls are independent: a delete does not trigger a reload. A view that wants its list to reflect
 * a deletion must call loadPersonMyCollectedModel again after onLoadDeleteFavComplete. Both
 * requests run on the IO scheduler with results on the main thread, and failures of either reach
 * onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PersonMyCollectedContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CollectedZhiWeiModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonMyCollectedPresenter implements PersonMyCollectedContact.Presenter {
    final PersonMyCollectedContact.View mView;

    public PersonMyCollectedPresenter(PersonMyCollectedContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadPersonMyCollectedModel(int page, int type) {
        // page and type go to getTrainMyFavJobs, followed by a fixed 12.
        ApiImp.get().getTrainMyFavJobs("YOUR_API_TOKEN", page, type, 12).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<CollectedZhiWeiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CollectedZhiWeiModel> model) {
                        mView.onLoadPersonMyCollectedComplete(model);
                    }
                });
    }

    @Override
    public void loadDeleteModel(int id) {
        // If a list load and a delete overlap, their results can arrive in either order, because
        // each request has its own subscription.
        ApiImp.get().getTrainDelfavJob("YOUR_API_TOKEN", id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel>() {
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
                        mView.onLoadDeleteFavComplete(model);
                    }
                });
    }
}
