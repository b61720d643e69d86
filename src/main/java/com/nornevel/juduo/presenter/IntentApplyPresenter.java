/*
 * Supplies the online-application screen. One request loads the city tree used by its filter, and
 * another loads one page of applications for a city and category. The two are independent, so the
 * list can be requested before the tree has arrived. Both answer on the Android main thread and
 * fail through the same view callback.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.IntentApplyContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.IntentApplyModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Online applications by city and category (news/nethern) and the city tree for the filter (index/area).
 */
public class IntentApplyPresenter implements IntentApplyContact.Presenter {
    final IntentApplyContact.View mView;

    public IntentApplyPresenter(IntentApplyContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCompanyCityModel() {
        // Takes no arguments besides the key, and the result is typed as CompanyCityModel.
        ApiImp.get().getCompanyArea("YOUR_API_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CompanyCityModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The city tree shares this callback with the list request, so to the view
                        // a failure here looks the same as a failed page.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CompanyCityModel> model) {
                        mView.onLoadCompanyCityComplete(model);
                    }
                });
    }

    @Override
    public void loadIntentApplyModel(int cityid, int cateid, int page) {
        // cityid, cateid and page are forwarded unchanged, followed by a fixed 12. No default is
        // applied, whatever values the view passes.
        ApiImp.get().getNethern("YOUR_API_KEY", cityid, cateid, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<IntentApplyModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<IntentApplyModel> model) {
                        mView.onLoadIntentApplyComplete(model);
                    }
                });
    }
}
