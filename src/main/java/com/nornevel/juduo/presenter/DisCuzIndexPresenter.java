/*
 * Loads a page of the discussion index and sends like and follow requests on behalf of one view.
 * Each method follows the same RxJava pattern. The call built by ApiImp is subscribed on the IO
 * scheduler and observed on the Android main thread. The view given to the constructor then gets
 * either that method's completion callback or the shared failure callback. The only state is that
 * view, so the methods may be called in any order, and overlapping requests each report back on
 * their own.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.DisCuzIndexContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.FindCkModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DisCuzIndexPresenter implements DisCuzIndexContact.Presenter {

    /**
     * Receives every result and failure from this presenter. It is assigned once in the
     * constructor and never checked for null, so a null view would only fail when a response
     * arrives.
     */
    final DisCuzIndexContact.View mView;

    public DisCuzIndexPresenter(DisCuzIndexContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadDisCuzIndexModel(int type, int page) {
            // Returns at once, and the result comes later on the main thread. The page size is
            // fixed at 12; the caller picks only the type and the page number.
            ApiImp.get().getDisCuzIndex("YOUR_API_KEY",type, page,12)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseModel<FindCkModel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Network and parsing errors from all three requests end up here.
                            // Because each one calls the same onLoadFailComplete, the view cannot
                            // tell which request failed.
                            mView.onLoadFailComplete();
                        }

                        @Override
                        public void onNext(BaseModel<FindCkModel> findModelBaseModel) {
                            mView.onLoadDisCuzIndexComplete(findModelBaseModel);
                        }
                    });
    }

    @Override
    public void loadDoZanModel(int topic_id,int id) {
        ApiImp.get().getTrainDoZan("YOUR_API_KEY",topic_id,id)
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
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadDoZanComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadCareModel(int topic_id,int id) {
        ApiImp.get().getTrainDoattent("YOUR_API_KEY",topic_id,id)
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
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadCareComplete(baseModel);
                    }
                });
    }

}
