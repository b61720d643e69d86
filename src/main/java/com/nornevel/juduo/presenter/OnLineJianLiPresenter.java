/*
 * Fetches a BaseModel of OnLineJianLiModel for an int id through getForGetV2Resume, and triggers a
 * no-argument refresh through getTrainRefresgResyne. Each request runs on Schedulers.io() and
 * calls back on the Android main thread. Each success goes to its own view method, while failures
 * share onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.OnLineJianLiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.OnLineJianLiModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnLineJianLiPresenter implements OnLineJianLiContact.Presenter {
    final OnLineJianLiContact.View mView;

    public OnLineJianLiPresenter(OnLineJianLiContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadOnLineJianLiModel(int id) {
        ApiImp.get().getForGetV2Resume("YOUR_API_TOKEN", id)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new rx.Observer<BaseModel<OnLineJianLiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<OnLineJianLiModel> model) {
                        mView.onLoadOnLineJianLiComplete(model);
                    }
                });
    }

    @Override
    public void loadRefreshJianLiModel() {
        // Only the fixed token argument is sent. The untyped BaseModel result carries no
        // OnLineJianLiModel, so a view needing current data must call loadOnLineJianLiModel again
        // after onLoadOnLineRefreshJianLiModel.
        ApiImp.get().getTrainRefresgResyne("YOUR_API_TOKEN").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel>() {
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
                mView.onLoadOnLineRefreshJianLiModel(model);
            }
        });
    }
}
