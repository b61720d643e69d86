/*
 * Loads a page of HomePageDongDynicModel data and sends like requests for a view. Both methods
 * subscribe their ApiImp call on the IO scheduler and deliver on the Android main thread to the
 * view set in the constructor. The two requests are independent and share nothing but that view
 * and its failure callback.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.DongDynicContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomePageDongDynicModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DongDynicPresenter implements DongDynicContact.Presenter{

    final DongDynicContact.View mView;

    public DongDynicPresenter(DongDynicContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadDongDynicModel(int page) {
        // The page size is fixed at 12. Asking for pages 1 and 2 in quick succession starts two
        // separate requests, and their results may reach the view in either order.
        ApiImp.get().getTrainMyForums("YOUR_API_KEY",page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<HomePageDongDynicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<HomePageDongDynicModel> baseModel) {
                        mView.onLoadDongDynicComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadDoZanModel(int topic_id,int id) {
        // Sends topic_id and id unchanged to the same like endpoint the other presenters use. The
        // reply is an untyped BaseModel that is passed straight to the view.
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
                        // Shared by both requests, so a failed like and a failed page load look
                        // the same to the view.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadDoZanComplete(baseModel);
                    }
                });
    }

}
