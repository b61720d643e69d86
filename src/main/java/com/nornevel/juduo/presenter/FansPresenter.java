/*
 * Loads one page of FansModel data for a view. The ApiImp call is subscribed on the IO scheduler,
 * and its result or failure is delivered on the Android main thread to the view given at
 * construction.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.FansContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.FansModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FansPresenter implements FansContact.Presenter{

    final FansContact.View mView;

    public FansPresenter(FansContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadFansModel(int page) {
        // The page size is fixed at 12, so the caller chooses only which page.
        ApiImp.get().getTrainMyFans("YOUR_API_KEY",page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<FansModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The stack trace is printed and the view gets no details, only the fact
                        // that the request failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<FansModel> baseModel) {
                        mView.onLoadFansComplete(baseModel);
                    }
                });
    }

}
