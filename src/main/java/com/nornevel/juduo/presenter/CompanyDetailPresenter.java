/*
 * Fetches one company record by id through getPutQyItem. The call runs on an RxJava IO thread and
 * delivers on the Android main thread, passing a BaseModel<CompanyDetailModel> to
 * onLoadCompanyDetailComplete or signalling onLoadFailComplete on error.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CompanyDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyDetailPresenter implements CompanyDetailContact.Presenter {

    final CompanyDetailContact.View mView;

    public CompanyDetailPresenter(CompanyDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCompanyDetailModel(int id) {
        // id is the only varying argument, and it is passed unchanged. The presenter does not
        // cache the result, so each call issues a new request.
        ApiImp.get().getPutQyItem("YOUR_API_KEY", id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CompanyDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view gets only a failure signal; the exception itself stays in this
                        // method.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CompanyDetailModel> baseModel) {
                        mView.onLoadCompanyDetailComplete(baseModel);
                    }
                });
    }
}
