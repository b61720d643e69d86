/*
 * Backs a PublicContact view with five server calls: loading parameters by type, loading an entry
 * by id, resolving names for an id, exchanging a province, city and area triple for region data,
 * and submitting the full form. Every call follows the same path: an RxJava Observable subscribed
 * on the IO scheduler and observed on the Android main thread, with onNext handing the response to
 * its own view callback and onError logging the error and calling the shared onLoadFailComplete.
 * No state is kept apart from the view, so the presenter can be reused across calls and requests
 * may overlap.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PublicContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.GoCityModel;
import com.nornevel.juduo.model.PublicJianZhiModel;
import com.nornevel.juduo.model.RegionModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicJianZhiPresenter implements PublicContact.Presenter {

    /**
     * Assigned once, and every callback below reads it from the main thread.
     */
    final PublicContact.View mView;

    public PublicJianZhiPresenter(PublicContact.View View) {
        this.mView = View;
    }


    @Override
    public void loadJzParamsModel(int type) {
        // The type value goes straight through with the token, and the reply is a raw BaseModel
        // delivered to onLoadPublicComplete.
        ApiImp.get().getJzparams("YOUR_API_TOKEN", type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadPublicComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadJzEditJianZhiModel(int id) {
        // The id is forwarded with the token, and the typed PublicJianZhiModel wrapper reaches
        // onLoadJianZhiComplete only on success.
        ApiImp.get().getTrainGetEditJianZhi("YOUR_API_TOKEN", id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PublicJianZhiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PublicJianZhiModel> publicJianZhiModelBaseModel) {
                        mView.onLoadJianZhiComplete(publicJianZhiModelBaseModel);
                    }

                });
    }

    @Override
    public void onExchangeAllNameModel(String id) {
        // Unlike the other requests, this one sends no token, and its reply is a bare GoCityModel
        // rather than one wrapped in BaseModel, so the view receives it without the wrapper.
        ApiImp.get().getAllCityName(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoCityModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(GoCityModel goCityModel) {
                        mView.onLoadAllNameComplete(goCityModel);
                    }

                });
    }

    @Override
    public void loadExchangeRegionModel(String province, String city, String area) {
        // The three strings are sent in province, city, area order after the token, and the typed
        // RegionModel reply goes to onLoadExchangeRegionModel.
        ApiImp.get().getTrainUserExchangeRegion("YOUR_API_TOKEN", province, city, area).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<RegionModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<RegionModel> regionModelBaseModel) {
                        mView.onLoadExchangeRegionModel(regionModelBaseModel);
                    }

                });
    }

    @Override
    public void loadPublicJianZhiModel(int id, int j_type, String j_title, String j_short_title, String j_pics, String j_sex, String j_baomin, String j_timetype, String j_province, String j_city, String j_area, String j_job, String j_treatment, String j_rule, String j_deposit, String j_accommodation, int j_advance, String j_refreshaftertime, String j_stick, String j_person, String j_phone, String j_reason, int over_status) {
        // Same request and callbacks as PublicJianZhiOptionPresenter.loadPublicJianZhiModel, so a
        // change to the parameter list of getTrainSeteditJianZhi has to be mirrored in both
        // presenters.
        ApiImp.get().getTrainSeteditJianZhi("YOUR_API_TOKEN",id, j_type, j_title, j_short_title, j_pics, j_sex, j_baomin, j_timetype, j_province, j_city, j_area, j_job, j_treatment, j_rule, j_deposit, j_accommodation, j_advance, j_refreshaftertime, j_stick, j_person, j_phone, j_reason, over_status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed submit is indistinguishable from a failed load here, because
                        // all five requests share this callback.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadPublicJianZhiComplete(baseModel);
                    }
                });
    }
}
