/*
 * Bridges a RealNameCheckedContact view to three ApiImp calls: submitting name, cid, front and
 * reverse; uploading one multipart picture; and fetching the stored auth record. Each method
 * builds its request from ApiImp.get(), runs it on the Rx io scheduler and switches delivery to
 * the Android main thread. It then hands the emitted BaseModel to the view callback for that
 * request. Failures from all three calls reach the single onLoadFailComplete callback, so the view
 * cannot tell which request failed. The only state kept is the view reference.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.RealNameCheckedContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.UserAuthModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each load method starts an independent request, so calling one twice sends two requests whose
 * results reach the view in arrival order.
 */
public class RealNameCheckedPresenter implements RealNameCheckedContact.Presenter{

    /**
     * Set once in the constructor and read by every callback below, so it must be non-null by the
     * time a response arrives.
     */
    final RealNameCheckedContact.View mView;

    public RealNameCheckedPresenter(RealNameCheckedContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadRealNameCheckedModel(String name, String cid, String front, String reverse) {
        // The token literal is always the first argument; loadUpLoadPicModel is the one method
        // here that sends no token.
        String token ="YOUR_API_TOKEN";
        // subscribeOn(io) keeps the network work off the calling thread, and observeOn(mainThread)
        // makes every view callback run on the UI thread, so the view can update widgets directly.
        ApiImp.get()
                .getTrainEditUserAuth(token,name,cid,front,reverse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    // Left empty, so after onNext the stream ends without telling the view
                    // anything more.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the printed stack trace keeps the error detail; the view gets a
                        // failure signal with no argument.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The BaseModel has no payload type and is passed on as is; reading its
                        // status is left to the view.
                        mView.onLoadRealNameCheckedComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody folder, MultipartBody.Part file) {
        // Only the folder body and file part are sent, and the result arrives typed as
        // BaseModel<PicModel> in onLoadUpLoadPicComplete.
        ApiImp.get()
                .upLoadPic(folder,file)
                .subscribeOn(Schedulers.io())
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
    public void loadgetUserAuthModel() {
        String token ="YOUR_API_TOKEN";
        // Token-only fetch whose result reaches onLoadGetUserAuthComplete typed as
        // BaseModel<UserAuthModel>.
        ApiImp.get()
                .getTrainGetUserAuth(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<UserAuthModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<UserAuthModel> baseModel) {
                        mView.onLoadGetUserAuthComplete(baseModel);
                    }
                });
    }
}
