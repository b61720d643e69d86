/*
 * Loads a record by int id, submits an id with a JSON string, exchanges region values, looks up
 * city names, and sends an edit carrying nineteen fields. Load, submit, region and edit calls pass
 * the fixed token argument to ApiImp, while the city-name lookup passes only the region text.
 * Every request runs on Schedulers.io() and answers on the main thread. Successes go to separate
 * view methods and all failures to onLoadFailComplete. Load, submit and region results arrive
 * inside BaseModel, while the city lookup and the edit deliver bare GoCityModel and
 * PublicSuccessModel.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PublicAllOptionContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.GoCityModel;
import com.nornevel.juduo.model.PublicOptionDetailModel;
import com.nornevel.juduo.model.PublicSuccessModel;
import com.nornevel.juduo.model.RegionModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicAllOptionPresenter implements PublicAllOptionContact.Presenter {
    final PublicAllOptionContact.View mView;

    public PublicAllOptionPresenter(PublicAllOptionContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadPublicAllOptionModel(int id) {
        // The id selects the record, and the result arrives as a BaseModel of
        // PublicOptionDetailModel in onLoadPublicAllOptionComplete.
        ApiImp.get().getTrainGetdITQuanZhi("YOUR_API_TOKEN", id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<PublicOptionDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PublicOptionDetailModel> model) {
                        mView.onLoadPublicAllOptionComplete(model);
                    }
                });
    }

    @Override
    public void loadAddQiuZhiModel(int id, String idJson) {
        // This matches NewCompanyPresenter.loadAddQiuZhiModel: id and the unparsed idJson string
        // go to getAddConstans, and the untyped result goes to onLoadAddQiuZhiComplete.
        ApiImp.get().getAddConstans("YOUR_API_TOKEN", id, idJson).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadAddQiuZhiComplete(model);
                    }
                });
    }

    @Override
    public void loadExchangeRegionModel(String id, String dixian, String dixian2) {
        // id, dixian and dixian2 are all strings and are forwarded in that order; the RegionModel
        // answer reaches onLoadExchangeRegionModel.
        ApiImp.get().getTrainUserExchangeRegion("YOUR_API_TOKEN", id, dixian, dixian2).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<RegionModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<RegionModel> model) {
                        mView.onLoadExchangeRegionModel(model);
                    }
                });
    }

    @Override
    public void onExchangeAllNameModel(String diqu) {
        // Unlike the other calls, no token argument is passed, and the observer receives
        // GoCityModel directly rather than inside a BaseModel wrapper.
        ApiImp.get().getAllCityName(diqu).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<GoCityModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(GoCityModel model) {
                        mView.onLoadAllNameComplete(model);
                    }
                });
    }

    @Override
    public void loadPublicAllOptionOptionModel(int id, int zhiwei, int diqu, int fanwei, String name, String sex, int phone, String adress, String important, String salary, String gongsi, String gongsi_job, String industry, String email_contact, String job_id, int job_status, String college, String job_intension, int jobs_is_public) {
        // All nineteen values are passed positionally in parameter order. Any change to the
        // parameter list must be matched in getTraineditITQuanZhi, where misordered neighbouring
        // String arguments would swap silently without a compile error.
        ApiImp.get().getTraineditITQuanZhi("YOUR_API_TOKEN", id, zhiwei, diqu, fanwei, name, sex, phone, adress, important, salary, gongsi, gongsi_job, industry, email_contact, job_id, job_status, college, job_intension, jobs_is_public).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<PublicSuccessModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(PublicSuccessModel model) {
                        // The edit reports a PublicSuccessModel, not a BaseModel. A failed edit
                        // ends in the same onLoadFailComplete as a failed load, so the view cannot
                        // tell them apart by callback.
                        mView.onLoadPublicAllOptionOptionComplete(model);
                    }
                });
    }
}
