/*
 * Drives three requests on a company verification screen: fetching the current authentication
 * data, uploading an image, and submitting a company name with an image string. Each call runs on
 * an RxJava IO thread and delivers on the Android main thread to its own view callback, while
 * errors from all of them go to onLoadFailComplete. No state links the upload to the submit, so
 * the view must pass any upload-derived value as img itself.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CompanyRealContact;
import com.nornevel.juduo.model.AuthModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyRealPresenter implements CompanyRealContact.Presenter {

    final CompanyRealContact.View mView;

    public CompanyRealPresenter(CompanyRealContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCompanyRealModel() {
        // No caller arguments are sent, so each call fetches the current authentication state
        // again instead of reusing an earlier result.
        ApiImp.get().getCompanyAuth("YOUR_API_KEY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<AuthModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<AuthModel> baseModel) {
                        mView.onLoadCompanyRealComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody key, MultipartBody.Part pic) {
        // The multipart key and part are passed unchanged, matching the upload used by the other
        // presenters.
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
    public void loadCompanySubmitModel(String company, String img) {
        // company and img are forwarded in that order. Both are String, so swapping them would
        // compile but send each value in the other's slot.
        ApiImp.get().getCompanyEditor("YOUR_API_KEY", company, img).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This one failure callback serves all three requests, so the view cannot
                        // tell from it which call failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadCompanySubmitComplete(baseModel);
                    }
                });
    }
}
