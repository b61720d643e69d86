/*
 * Fetches one page of interview invitations through getTrainMyInterView. The request runs on an
 * RxJava IO thread and delivers on the Android main thread. The typed result goes to
 * onLoadCompanyInviteComplete, and any error goes to onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CompanyInviteContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyInviteModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyInvitePresenter implements CompanyInviteContact.Presenter {

    final CompanyInviteContact.View mView;

    public CompanyInvitePresenter(CompanyInviteContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCompanyInviteModel(int page) {
        // The page size is fixed at 12, as in the other paged requests here.
        ApiImp.get().getTrainMyInterView("YOUR_API_KEY", page, 12).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CompanyInviteModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The exception is printed and then dropped. The view learns only that
                        // loading failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CompanyInviteModel> baseModel) {
                        mView.onLoadCompanyInviteComplete(baseModel);
                    }
                });
    }
}
