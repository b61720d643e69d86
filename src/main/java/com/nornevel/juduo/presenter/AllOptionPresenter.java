/*
 * Feeds the listing screen that shows either full-time jobs or talents, plus the data its filters
 * need. The two list requests take the current filter values and a page number. The constants
 * request returns the options for a filter scene, and the region request returns the districts of
 * a city. Each request runs on the IO scheduler, answers on the main thread and reports failure
 * through one shared callback.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.AllOptionContact;
import com.nornevel.juduo.model.AllOptionModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.TalentModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Full-time jobs (jobs/quanzhi) and talents (talent/index) with their filters, the filter lists (index/constants) and a city's districts (index/getregion).
 */
public class AllOptionPresenter implements AllOptionContact.Presenter {
    /**
     * Shared by all four requests. Because results arrive asynchronously, responses for different
     * pages or filters can reach it in whatever order the server answers.
     */
    final AllOptionContact.View mView;

    public AllOptionPresenter(AllOptionContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadAllOptionModel(int scene, String kwd, int quyu, int zhiwei, String xinzi, String jingyan, String xueli, int page) {
        // Every filter value is forwarded unchanged, followed by the page number and a fixed 12.
        // The view gets the response as is and decides itself whether to append it or replace what
        // it shows.
        ApiImp.get().getCompanyQuanZhi("YOUR_API_KEY", scene, kwd, quyu, zhiwei, xinzi, jingyan, xueli, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<AllOptionModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The Throwable is dropped after printing, so the view cannot show why a
                        // list or filter request failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<AllOptionModel> model) {
                        mView.onLoadAllOptionComplete(model);
                    }
                });
    }

    @Override
    public void loadPersonJianLi(int scene, String kwd, int quyu, String exp, String xueli, int page) {
        // Talent search takes fewer filters than the job search above: experience and education as
        // strings and district as an int. The same fixed 12 follows the page number.
        ApiImp.get().getPutIndex("YOUR_API_KEY", scene, kwd, quyu, exp, xueli, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<TalentModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<TalentModel> model) {
                        mView.onLoadPerSonComplete(model);
                    }
                });
    }

    @Override
    public void loadExpertModel(int scene, String kwd) {
        // Calls the same constants request as AddQiuZhiYiXiangPresenter.loadAddQiuZhiModel with
        // scene and kwd. Only the view callback differs, and the result stays an untyped
        // BaseModel.
        ApiImp.get().getAddConstans("YOUR_API_KEY", scene, kwd)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(BaseModel model) {
                        mView.onLoadExpertComplete(model);
                    }
                });
    }

    @Override
    public void loadRegionModel(int cityid) {
        // Takes only a city id, and the districts come back typed as CurrentCityModel.
        ApiImp.get().getGetRegion("YOUR_API_KEY", cityid)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(BaseModel<CurrentCityModel> model) {
                        mView.onLoadRegionComplete(model);
                    }
                });
    }
}
