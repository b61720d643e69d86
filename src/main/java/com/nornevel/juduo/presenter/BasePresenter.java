/*
 * Issues three independent API requests: getExChangeAddress for a phone model and brand id,
 * getTrainUserInfoByToken for a token, and getGetRegion for an id. Each method subscribes on an
 * RxJava IO thread and observes on the Android main thread. Each success goes to its own view
 * callback, so results of concurrent calls never overwrite each other inside the presenter. The
 * presenter stores nothing per request; its only field is the view.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.BaseContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.ExchangeModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter implements BaseContact.Presenter {

    final BaseContact.View mView;

    public BasePresenter(BaseContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadBaseModel(String phoneModel, String branId) {
        // phoneModel and branId are forwarded exactly as given, with no check on null or empty
        // values in this method.
        ApiImp.get().getExChangeAddress("YOUR_API_KEY", phoneModel, branId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ExchangeModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // All three requests report failure through this same onLoadFailComplete,
                        // so the view cannot tell from this callback alone which request failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ExchangeModel> baseModel) {
                        mView.onLoadBaseComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadLoginRyModel(String rongtoken) {
        // rongtoken is passed straight through. Neither the token nor the returned user info is
        // kept by the presenter.
        ApiImp.get().getTrainUserInfoByToken("YOUR_API_KEY", rongtoken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<RongYunModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<RongYunModel> baseModel) {
                        mView.onLoadLoginRyComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadRegionModel(int cid) {
        // Each call makes a new subscription. Calling this twice in a row issues two requests, and
        // onLoadRegionComplete runs once per response, in arrival order.
        ApiImp.get().getGetRegion("YOUR_API_KEY", cid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CurrentCityModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CurrentCityModel> baseModel) {
                        mView.onLoadRegionComplete(baseModel);
                    }
                });
    }
}
