/*
 * Fetches one page of the user's saved company entries through getTrainUserMyFav. The request runs
 * on an RxJava IO thread, and the result returns on the Android main thread. The typed BaseModel
 * goes to onLoadCompanyCollectComplete, and any error goes to onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CompanyCollectContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCollectModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyCollectPresenter implements CompanyCollectContact.Presenter {

    final CompanyCollectContact.View mView;

    public CompanyCollectPresenter(CompanyCollectContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCompanyCollectModel(int page) {
        // The page size is always 12, so only page changes between calls.
        ApiImp.get().getTrainUserMyFav("YOUR_API_KEY", page, 12).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CompanyCollectModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failure carries no cause to the view; the exception is only printed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CompanyCollectModel> baseModel) {
                        mView.onLoadCompanyCollectComplete(baseModel);
                    }
                });
    }
}
