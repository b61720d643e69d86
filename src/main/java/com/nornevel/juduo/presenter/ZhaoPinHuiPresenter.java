/*
 * Supports a filtered list screen. One request loads a page of ZhaoPinHuiModel results by page,
 * type, region and area, and two others load the option data for those filters. getCompanyArea
 * takes no filter and returns CompanyCityModel, while getGetRegion takes one area_id and returns
 * CurrentCityModel. A view can feed values from those replies into the list request, but the
 * presenter enforces no order among the three calls. Every request is subscribed on the RxJava io
 * scheduler and observed on the Android main thread, and all three share onLoadFailComplete for
 * errors.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ZhaoPinHuiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.ZhaoPinHuiModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhaoPinHuiPresenter implements ZhaoPinHuiContact.Presenter {

    final ZhaoPinHuiContact.View mView;

    public ZhaoPinHuiPresenter(ZhaoPinHuiContact.View view) {
        mView = view;
    }

    @Override
    public void loadZhaoPinHuiModel(int page, int type, int region, int area) {
        // Arguments keep the method's order (page, type, region, area) with the fixed 12 last. For
        // example, loadZhaoPinHuiModel(1, 0, 5, 3) sends 1, 0, 5, 3, 12.
        ApiImp.get().getForJobFair("API_KEY_PLACEHOLDER", page, type, region, area, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ZhaoPinHuiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ZhaoPinHuiModel> zhaoPinHuiModelBaseModel) {
                        mView.onLoadZhaoPinHuiComplete(zhaoPinHuiModelBaseModel);
                    }
                });
    }

    @Override
    public void loadCompanyCityModel() {
        // Takes no filter value, so the same request goes out on every call. Its CompanyCityModel
        // reply goes to onLoadCompanyCityComplete.
        ApiImp.get().getCompanyArea("API_KEY_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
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
                    public void onNext(BaseModel<CompanyCityModel> companyCityModelBaseModel) {
                        mView.onLoadCompanyCityComplete(companyCityModelBaseModel);
                    }
                });
    }

    @Override
    public void loadRegionModel(int area_id) {
        // area_id is forwarded unchanged, and the reply is typed as CurrentCityModel rather than
        // the list model.
        ApiImp.get().getGetRegion("API_KEY_PLACEHOLDER", area_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CurrentCityModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed option load reaches the view through the same callback as a
                        // failed list load.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CurrentCityModel> zhaoPinHuiModelBaseModel) {
                        // Despite its name, this parameter holds the CurrentCityModel region
                        // result, which goes to onLoadRegionComplete.
                        mView.onLoadRegionComplete(zhaoPinHuiModelBaseModel);
                    }
                });
    }
}
