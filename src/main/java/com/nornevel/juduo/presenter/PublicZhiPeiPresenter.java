/*
 * Links a PublicZhiPeiContact view to three server calls: submitting a form, uploading one picture
 * and loading the parameters for an id. Each call builds an RxJava Observable subscribed on the IO
 * scheduler and observed on the Android main thread, then hands its one reply to a dedicated view
 * callback. Every failure is logged and reported through onLoadFailComplete. The presenter keeps
 * no state besides the view, so requests can overlap and their replies arrive in response order.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PublicZhiPeiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.ZhiPeiPublicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicZhiPeiPresenter implements PublicZhiPeiContact.Presenter {

    /**
     * Assigned once in the constructor and never replaced.
     */
    final PublicZhiPeiContact.View mView;

    public PublicZhiPeiPresenter(PublicZhiPeiContact.View View) {
        this.mView = View;
    }

    @Override
    public void loadPublicZhiPeiModel(int id, String p_title, String p_need_status, String p_imgs, int p_need_type, int p_type, int over_status) {
        // Sent by position after the token, so loadPublicZhiPeiModel(5, "t", "s", "i", 1, 2, 0)
        // reaches getTrainPublic as token, 5, "t", "s", "i", 1, 2, 0; swapping the three trailing
        // ints would compile unnoticed.
        ApiImp.get().getTrainPublic("YOUR_API_TOKEN", id, p_title, p_need_status, p_imgs, p_need_type, p_type, over_status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // No retry is made; the view decides what to do after onLoadFailComplete.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadPublicZhiPeiComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody description, MultipartBody.Part part) {
        ApiImp.get().upLoadPic(description, part).subscribeOn(Schedulers.io())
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
    public void loadPublicParamsModel(int id) {
        // The id is forwarded with the token, and the typed ZhiPeiPublicModel wrapper goes to
        // onLoadPublicParamsComplete.
        ApiImp.get().getTrainPubparam("YOUR_API_TOKEN", id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ZhiPeiPublicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ZhiPeiPublicModel> zhiPeiPublicModelBaseModel) {
                        mView.onLoadPublicParamsComplete(zhiPeiPublicModelBaseModel);
                    }

                });
    }
}
