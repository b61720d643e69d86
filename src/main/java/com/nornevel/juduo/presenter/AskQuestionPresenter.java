/*
 * Sends the two requests a question screen needs: an image upload and a call to getTrainDoAndroid
 * carrying the text, an image string and an anonymity flag. Both methods run their call on an
 * RxJava IO thread and deliver on the Android main thread. Success goes to a method-specific view
 * callback, and any error goes to onLoadFailComplete. The presenter keeps no state besides the
 * view, so nothing from the upload result reaches loadDoAndroidModel unless the view passes it in
 * through pic.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.AskQuestionContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AskQuestionPresenter implements AskQuestionContact.Presenter {

    final AskQuestionContact.View mView;

    public AskQuestionPresenter(AskQuestionContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadUpLoadPicModel(RequestBody key, MultipartBody.Part pic) {
        // key and pic go to upLoadPic unchanged. Unlike the other call here, no fixed leading
        // string is added, so the caller builds the whole multipart request.
        ApiImp.get().upLoadPic(key, pic).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PicModel> baseModel) {
                        mView.onLoadUpLoadPicComplete(baseModel);
                    }
                });

    }

    @Override
    public void loadDoAndroidModel(int atentId, String content, String pic, int anonymity) {
        // The arguments follow the method's parameter order after the leading string: atentId,
        // content, pic, anonymity.
        ApiImp.get().getTrainDoAndroid("YOUR_API_KEY", atentId, content, pic, anonymity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes only to standard error. The view is told that the
                        // load failed but not why.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadDoAndroidComplete(baseModel);
                    }
                });

    }
}
