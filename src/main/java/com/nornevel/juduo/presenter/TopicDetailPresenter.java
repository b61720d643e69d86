/*
 * Loads a topic's detail and a page of its comments, and sends two actions that each take a user
 * id and an item id, with each request going through its own ApiImp call. Each request is
 * subscribed on the RxJava io scheduler and observed on the Android main thread, and each emitted
 * BaseModel goes to the view method that matches the request. Any error is printed and reported
 * through the one onLoadFailComplete callback that all four loads share. No state is kept between
 * calls apart from the view, so the methods can be called in any order and several requests may be
 * in flight at once.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.TopicDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.model.TopicDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicDetailPresenter implements TopicDetailContact.Presenter {

    /**
     * Receives every result and every failure. It is set once in the constructor and called from
     * the main-thread callbacks without a null check, so it must not be null when a response
     * arrives.
     */
    final TopicDetailContact.View mView;

    public TopicDetailPresenter(TopicDetailContact.View view) {
        mView = view;
    }

    @Override
    public void loadTopicDetailModel(int id) {
        // Starts the detail request for the given id and returns at once. The TopicDetailModel
        // result arrives later on the main thread.
        ApiImp.get().getTrainTopicV2Item("API_KEY_PLACEHOLDER", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<TopicDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An error ends the stream, so no onNext follows for this request. The
                        // view learns only that a load failed, not which of the four it was.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<TopicDetailModel> baseModel) {
                        mView.onLoadTopicDetailComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadCareModel(int user_id, int item_id) {
        // Sends the user_id and item_id pair to getTrainDoattent. The reply is an untyped
        // BaseModel, so the view has to read whatever fields it needs from the raw response.
        ApiImp.get().getTrainDoattent("API_KEY_PLACEHOLDER", user_id, item_id)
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
                        mView.onLoadCareComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadDoZanModel(int user_id, int item_id) {
        // Same shape as the care request, with the same argument order, but it calls getTrainDoZan
        // and reports to onLoadDoZanComplete.
        ApiImp.get().getTrainDoZan("API_KEY_PLACEHOLDER", user_id, item_id)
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
                        mView.onLoadDoZanComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadSportListModel(int borough_id, int page, int comment_id, int type) {
        // Fetches one page of comments. borough_id, page, comment_id and type are passed through
        // unchanged, and the fixed value 12 is added as the last argument on every call. For
        // example, loadSportListModel(7, 2, 0, 1) sends 7, 2, 0, 1, 12.
        ApiImp.get().getTrainTopicDetailComment("API_KEY_PLACEHOLDER", borough_id, page, comment_id, type, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<TopicDetailItemModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<TopicDetailItemModel> topicDetailItemModelBaseModel) {
                        mView.onLoadSportListComplete(topicDetailItemModelBaseModel);
                    }
                });
    }
}
