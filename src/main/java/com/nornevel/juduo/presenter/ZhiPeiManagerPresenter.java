/*
 * Drives two server calls for one view: a paged list filtered by status, and an action applied to
 * a single id. Each call builds an RxJava Observable from ApiImp.get(), runs it on the IO
 * scheduler and delivers its callbacks on the Android main thread. Each emitted BaseModel is
 * passed straight to a call-specific view method. Both calls report errors through the same
 * onLoadFailComplete, and the presenter keeps no state between calls beyond the view reference.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ZhiPeiManagerContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiManagerModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiPeiManagerPresenter implements ZhiPeiManagerContact.Presenter {
    final ZhiPeiManagerContact.View mView;

    public ZhiPeiManagerPresenter(ZhiPeiManagerContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadZhiPeiManagerModel(int page, int status) {

        // Arguments go out in the order page, status, then the constant 12. Status is never
        // checked here, so the server receives whatever the caller passes.
        ApiImp.get().getMyTrain("YOUR_API_TOKEN", page, status, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ZhiPeiManagerModel>>() {
                    @Override
                    public void onCompleted() {
                        //don't need
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The same failure callback serves loadTrainOperatModel, so the view
                        // cannot tell from this call alone which request failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ZhiPeiManagerModel> zhiPeiV2ModelBaseModel) {
                        mView.onLoadZhiPeiManagerComplete(zhiPeiV2ModelBaseModel);
                    }
                });
    }

    @Override
    public void loadTrainOperatModel(int id, int action) {
        // The Observer uses a raw BaseModel type, so onLoadTrainOperatComplete receives an untyped
        // wrapper and any payload has to be cast by the view.
        ApiImp.get().getTrainOperat("YOUR_API_TOKEN", id, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {
                        //don't need
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        mView.onLoadTrainOperatComplete(data);
                    }
                });
    }


}
