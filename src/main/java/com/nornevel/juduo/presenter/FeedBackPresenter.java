/*
 * Submits a feedback form and uploads a picture for a view. Both requests are subscribed on the IO
 * scheduler and observed on the Android main thread, and they report to separate success callbacks
 * and one shared failure callback. The presenter does not chain them: nothing here passes the
 * uploaded PicModel into the feedback request, so any link between the two is up to the caller.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.FeedBackContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackPresenter implements FeedBackContact.Presenter{

    final FeedBackContact.View mView;

    public FeedBackPresenter(FeedBackContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadFeedBackModel(String name, String account, String title) {
        // The three strings go to the endpoint in this order, after the key string, with no checks
        // here.
        ApiImp.get().getTrainFeedBack("YOUR_API_KEY",name,account,title)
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
                        mView.onLoadFeedBackComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody type, MultipartBody.Part file) {
        // Unlike every other request in these presenters, the upload sends no key string. The
        // caller must build both the RequestBody and the MultipartBody.Part before calling.
        ApiImp.get().upLoadPic(type,file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Shared by the feedback and upload requests, so a failed upload and a
                        // failed submission look the same to the view.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PicModel> baseModel) {
                        mView.onLoadUpLoadPicComplete(baseModel);
                    }
                });
    }

}
