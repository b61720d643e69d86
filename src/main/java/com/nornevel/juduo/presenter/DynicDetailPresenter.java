/*
 * Drives a detail screen for one topic with six independent requests: the detail itself, follow,
 * like, a page of comments, and posting a comment. Each request is subscribed on the IO scheduler
 * and observed on the Android main thread, and each sends its reply to its own callback on the
 * view given to the constructor. Every failure goes to the single onLoadFailComplete. No request
 * waits for another, so if the view wants the comment list to show a new comment, it has to call
 * loadCommentItemModel again after onLoadDoCommentComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.DynicDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CommentModel;
import com.nornevel.juduo.model.DynicDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynicDetailPresenter implements DynicDetailContact.Presenter {

    final DynicDetailContact.View mView;

    public DynicDetailPresenter(DynicDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadDynicDetailModel(int topic_id) {
        // Requests the detail for topic_id alone, with no paging.
        ApiImp.get().getForUmItem("YOUR_API_KEY",topic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<DynicDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(com.nornevel.juduo.model.BaseModel<DynicDetailModel> baseModel) {
                        mView.onLoadDynicDetailComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadCareModel(int topic_id, int id) {
        // The follow request takes the same two ints as the like request below but calls a
        // different endpoint, with its own view callback.
        ApiImp.get().getTrainDoattent("YOUR_API_KEY",topic_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.nornevel.juduo.model.BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(com.nornevel.juduo.model.BaseModel baseModel) {
                        mView.onLoadCareComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadDoZanModel(int topic_id, int id) {
        // The like request passes topic_id and id through unchanged. The reply is an untyped
        // BaseModel.
        ApiImp.get().getTrainDoZan("YOUR_API_KEY",topic_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.nornevel.juduo.model.BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(com.nornevel.juduo.model.BaseModel baseModel) {
                        mView.onLoadDoZanComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadCommentItemModel(int type, int topic_id, int page) {
        // Comments use a page size of 50, while every other list in these presenters uses 12. For
        // example, page 2 asks for 50 items, not 12.
        ApiImp.get().getForUmComment("YOUR_API_KEY",type,topic_id,page,50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CommentModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CommentModel> baseModel) {
                        mView.onLoadCommentItemComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadDoCommentModel(int topic_id, String content) {
        // The comment text is passed as given, with no trimming or empty check here, so an empty
        // string is still sent.
        ApiImp.get().getTrainDoComment("YOUR_API_KEY",topic_id,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // All six requests print the exception and call this same callback, so the
                        // view cannot tell which one failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadDoCommentComplete(baseModel);
                    }
                });
    }
}
