/*
 * Drives a question detail screen through five ApiImp requests: the item itself, a page of its
 * comments, and three actions that each send a pair of ids. The care and DoZan requests call the
 * same ApiImp methods, with the same argument order, as TopicDetailPresenter. Each request is
 * subscribed on the RxJava io scheduler and observed on the Android main thread, and each emitted
 * BaseModel goes to its own view callback. On error, the stack trace is printed and the shared
 * onLoadFailComplete is called. No state is kept besides the view, so the calls are independent
 * and may overlap.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.WenDaDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.QuestionDetailModel;
import com.nornevel.juduo.model.WenDaCommentModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WenDaDetailPresenter implements WenDaDetailContact.Presenter {

    /**
     * Final reference passed in by the constructor. Every response and failure is delivered to it
     * on the main thread.
     */
    final WenDaDetailContact.View mView;

    public WenDaDetailPresenter(WenDaDetailContact.View view) {
        mView = view;
    }

    @Override
    public void loadWenDaDetailModel(int id) {
        // The reply is typed as QuestionDetailModel and goes to onLoadWenDaDetailComplete.
        ApiImp.get().getTrainQoraitem("API_KEY_PLACEHOLDER", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<QuestionDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<QuestionDetailModel> questionDetailModelBaseModel) {
                        mView.onLoadWenDaDetailComplete(questionDetailModelBaseModel);
                    }
                });
    }

    @Override
    public void loadCareModel(int user_id, int item_id) {
        // The ids are passed in the same order they arrive, user_id first and item_id second.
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
        // Mirrors the care request but calls getTrainDoZan and reports to onLoadDoZanComplete.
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
    public void loadWenDaQoracommentlModel(int qora_id, int page, int comment_id) {
        // qora_id, page and comment_id are forwarded as given, followed by the fixed value 12, the
        // same trailing value that the topic comment load sends. For example, (4, 1, 0) becomes 4,
        // 1, 0, 12.
        ApiImp.get().getTrainQoracomment("API_KEY_PLACEHOLDER", qora_id, page, comment_id, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<WenDaCommentModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<WenDaCommentModel> wenDaCommentModelBaseModel) {
                        mView.onLoadWenDaCommentComplete(wenDaCommentModelBaseModel);
                    }
                });
    }

    @Override
    public void loadtouPiaoModel(int user_id, int qora_id) {
        // Sends user_id and qora_id to getTrainDoVote. The untyped reply goes to
        // onLoadTouPiaoComplete.
        ApiImp.get().getTrainDoVote("API_KEY_PLACEHOLDER", user_id, qora_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Because onError ends the stream, a failed vote produces only this call
                        // and never onLoadTouPiaoComplete. Nothing here retries the request.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadTouPiaoComplete(baseModel);
                    }
                });
    }
}
