/*
 * Manages the company's own online-application posts: one request lists them a page at a time, and
 * another deletes one by id. Both run on the IO scheduler and answer on the Android main thread.
 * The list is not reloaded after a delete, so the view has to refresh or remove the entry itself.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.IntentApplyManagerContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.IntentApplyManagerModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the company's own online-application posts (news/mynethern) and deletes one (news/delnethern).
 */
public class IntentApplyManagerPresenter implements IntentApplyManagerContact.Presenter {
    final IntentApplyManagerContact.View mView;

    public IntentApplyManagerPresenter(IntentApplyManagerContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadIntentApplyManagerModel(int page) {
        // The caller's page number is sent, followed by a fixed 12, and the result arrives typed
        // as IntentApplyManagerModel.
        ApiImp.get().getTrainMyNethern("YOUR_API_KEY", page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<IntentApplyManagerModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<IntentApplyManagerModel> model) {
                        mView.onLoadIntentApplyManagerComplete(model);
                    }
                });
    }

    @Override
    public void loadDeleteIntentApplyModel(int id) {
        // Only the id is sent, and it is not checked against any loaded list here.
        ApiImp.get().getTrainDelNethern("YOUR_API_KEY", id)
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
                        // The delete response is an untyped BaseModel, so the view must read from
                        // it whether the server removed the post before changing its list.
                        mView.onLoadDeleteIntentApplyComplete(model);
                    }
                });
    }
}
