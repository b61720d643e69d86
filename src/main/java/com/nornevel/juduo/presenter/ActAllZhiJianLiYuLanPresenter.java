/*
 * Connects the resume preview screen to the network layer. Each method builds a request through
 * ApiImp, runs it on the IO scheduler, switches back to the Android main thread, and passes the
 * result or the failure to the view. The two requests are independent and may run in either order,
 * and both report errors through the same onLoadFailComplete callback.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ActAllZhiJianLiYuLanContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TalentDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a candidate's resume (talent/item) and favourites it (talent/dofav).
 */
public class ActAllZhiJianLiYuLanPresenter implements ActAllZhiJianLiYuLanContact.Presenter {
    final ActAllZhiJianLiYuLanContact.View mView;

    public ActAllZhiJianLiYuLanPresenter(ActAllZhiJianLiYuLanContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadActAllZhiJianLiYuLanModel(int id) {
        // subscribeOn puts the request on an IO thread so the main thread is not blocked;
        // observeOn then delivers onNext and onError on the main thread, where the view may touch
        // widgets.
        ApiImp.get().getTrainUserTalentItem("YOUR_API_KEY", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<TalentDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<TalentDetailModel> model) {
                        mView.onLoadActAllZhiJianLiYuLanComplete(model);
                    }
                });
    }

    @Override
    public void loadCollectTablentModel(int id) {
        ApiImp.get().getTrainUserTalentDoFav("YOUR_API_KEY", id)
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
                        // Passes the raw response on, so the view must read from the model whether
                        // the favourite took effect.
                        mView.onLoadCollectTabentComplete(model);
                    }
                });
    }
}
