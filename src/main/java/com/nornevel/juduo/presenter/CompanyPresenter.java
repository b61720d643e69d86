/*
 * Handles four API calls for company data: saving an edited company record of eighteen fields,
 * uploading an image, and fetching area data and the current company info. Each method subscribes
 * on an RxJava IO thread and observes on the Android main thread. Success goes to the method's own
 * view callback, and every failure goes to the shared onLoadFailComplete. The presenter keeps only
 * the view reference, so values from an upload or an info fetch must be carried by the view into a
 * later loadCompanyModel call.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CompanyContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.CompanyInfoModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyPresenter implements CompanyContact.Presenter {

    final CompanyContact.View mView;

    public CompanyPresenter(CompanyContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCompanyModel(String firmname, String address, String logo, int people, String desc, String businessServiceOutlet,
                                 String tdesc, String lxrname, String lxrzhiwei, String mobile, String link, int tiyan, int authflag,
                                 int vip, String company, String lianxiren, String tel, String img) {
        // All eighteen arguments are forwarded positionally after the leading string. Many
        // neighbours share a type (several String values, and the int values people, tiyan,
        // authflag and vip), so a reordering here would still compile but put values into the
        // wrong parameters.
        ApiImp.get().getEditCompany("YOUR_API_KEY", firmname, address, logo, people, desc, businessServiceOutlet, tdesc, lxrname, lxrzhiwei, mobile, link,
                tiyan, authflag, vip, company,
                lianxiren, tel, img).subscribeOn(Schedulers.io())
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
                        mView.onLoadCompanyComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody key, MultipartBody.Part pic) {
        // This is the same upload call used by the other presenters with loadUpLoadPicModel. key
        // and pic are passed through unchanged.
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
    public void loadCompanyCityModel() {
        // Only the fixed leading string is sent, with no page or id, so each call asks for the
        // whole area result at once.
        ApiImp.get().getCompanyArea("YOUR_API_KEY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CompanyCityModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CompanyCityModel> baseModel) {
                        mView.onLoadCompanyCityComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadCompanyInfoModel() {
        // Like getCompanyArea, this takes no caller arguments. The presenter does not store the
        // returned info, so the view must keep what it needs for later edits.
        ApiImp.get().getCompany("YOUR_API_KEY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CompanyInfoModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This failure callback is shared with the other three requests, so the
                        // view cannot tell which one failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CompanyInfoModel> baseModel) {
                        mView.onLoadCompanyInfoComplete(baseModel);
                    }
                });
    }
}
