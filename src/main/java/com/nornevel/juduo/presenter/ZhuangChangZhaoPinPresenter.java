/*
 * Serves one view with four server calls: a home-page payload, an action on a single id, a paged
 * list, and a paged sub-list for one id. Each builds an RxJava Observable from ApiImp.get() with
 * the token string first. It subscribes on the IO scheduler and observes on the Android main
 * thread. Every success forwards its BaseModel to a matching view method. Errors are printed and
 * collapse into the single shared onLoadFailComplete, and nothing persists between calls except
 * the view reference.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ZhuangChangZhaoPinContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.model.ZhuangChangZhaoPinItemModel;
import com.nornevel.juduo.model.ZhuangChangZhaoPinModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhuangChangZhaoPinPresenter implements ZhuangChangZhaoPinContact.Presenter {
    final ZhuangChangZhaoPinContact.View mView;

    /**
     * Despite its name, the parameter is the View that receives every callback; it is stored as
     * mView.
     */
    public ZhuangChangZhaoPinPresenter(ZhuangChangZhaoPinContact.View presenter) {
        this.mView = presenter;
    }

    @Override
    public void loadHomeModel() {
        // Takes no arguments besides the token string; the typed HomePageModel wrapper goes to
        // onLoadHomeComplete.
        ApiImp.get().getHomePage("YOUR_API_TOKEN")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<HomePageModel>>() {
                    // Completion calls nothing on the view. If the stream completes without
                    // emitting, the view receives neither a success nor a failure callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<HomePageModel> homePageModelBaseModel) {
                        mView.onLoadHomeComplete(homePageModelBaseModel);
                    }
                });
    }

    @Override
    public void loadChangeIt(int id) {
        // Action call for one id, observed with a raw BaseModel. onLoadChangeItComplete therefore
        // gets an untyped wrapper, and no list reload follows here.
        ApiImp.get().getTrainDoChangeIt("YOUR_API_TOKEN", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Every request in this presenter ends here on error, so a failure cannot
                        // be traced back to a specific call through the view alone.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadChangeItComplete(model);
                    }
                });
    }

    @Override
    public void loadZhuangChangZhaoPinModel(int page) {
        // Only page varies between calls, and the constant 12 follows it. Page bookkeeping belongs
        // to the caller.
        ApiImp.get().getTrainZClist("YOUR_API_TOKEN", page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ZhuangChangZhaoPinModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ZhuangChangZhaoPinModel> model) {
                        mView.onLoadZhuangChangZhaoPinComplete(model);
                    }
                });
    }

    @Override
    public void loadZhuangChangZhaoPinListModel(int id, int page) {
        // The id selects the parent entry and page walks its sub-list, followed by the constant
        // 12. Because id and page are both int, swapping them still compiles.
        ApiImp.get().getTrainZcItem("YOUR_API_TOKEN", id, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ZhuangChangZhaoPinItemModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ZhuangChangZhaoPinItemModel> model) {
                        mView.onLoadZhuangChangZhaoPinListComplete(model);
                    }
                });
    }
}
