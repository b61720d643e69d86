/*
 * Loads a page of DongDynicModel data and sends like requests for a view that implements
 * DongDynicWenContact. Each ApiImp call is subscribed on the IO scheduler and its result is
 * delivered on the Android main thread. Results go to separate callbacks, and both requests share
 * one failure callback.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.DongDynicWenContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.DongDynicModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynicDetailWenPresenter implements DongDynicWenContact.Presenter{

    final DongDynicWenContact.View mView;

    public DynicDetailWenPresenter(DongDynicWenContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadDongDynicModel(int page) {
        // The page size is fixed at 12, and only the page number comes from the caller.
        ApiImp.get().getTrainMyQora("YOUR_API_KEY",page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<DongDynicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<DongDynicModel> baseModel) {
                        mView.onLoadDongDynicComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadDoZanModel(int topic_id,int id) {
        // Uses the same like endpoint and argument order, topic_id then id, as the like calls in
        // the other presenters.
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
                        // The like request and the page load both report here, so the view has to
                        // decide for itself what to refresh after an error.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadDoZanComplete(baseModel);
                    }
                });
    }

}
