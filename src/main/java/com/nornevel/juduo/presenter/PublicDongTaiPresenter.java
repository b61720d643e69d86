/*
 * Forwards three kinds of requests from a PublicDongTaiContact view to the ApiImp service: a forum
 * post built from an int and three further values, an image upload and a topic list. Each method
 * builds an RxJava Observable, runs it on the IO scheduler, switches delivery to the Android main
 * thread and hands the result or a failure back to the single view given at construction. The
 * presenter holds no state but that view, so calls are independent and may overlap, and their
 * callbacks arrive in whatever order the responses do.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PublicDongTaiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.PublicAddTopicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicDongTaiPresenter implements PublicDongTaiContact.Presenter {

    /**
     * Set once in the constructor, and every callback of every request is delivered here, so a
     * null view would make each response throw a NullPointerException on the main thread.
     */
    final PublicDongTaiContact.View mView;
    public PublicDongTaiPresenter(PublicDongTaiContact.View View) {
        this.mView = View;
    }

    @Override
    public void loadPublicDongTaiModel(int i,String tid, String tid2, int tid3) {
        // subscribeOn moves the network call off the caller's thread, and observeOn brings onNext
        // and onError back to the main thread, where the view may touch its widgets.
        ApiImp.get().getTrainPublicForum("YOUR_API_TOKEN",i,tid,tid2,tid3).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Every failure here and in the other two requests ends in the same
                        // onLoadFailComplete call, so the view cannot tell which request failed.
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadPublicDongTaiComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody description, MultipartBody.Part part) {
        ApiImp.get().upLoadPic(description,part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PicModel> picModelBaseModel) {
                        mView.onLoadUpLoadPicComplete(picModelBaseModel);
                    }
                });
    }

    @Override
    public void loadPublicTopicTiModel() {
        ApiImp.get().getTrainTopicListV2("YOUR_API_TOKEN").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PublicAddTopicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PublicAddTopicModel> publicAddTopicModelBaseModel) {
                        mView.onLoadPublicTopicComplete(publicAddTopicModelBaseModel);
                    }
                });
    }
}
