/*
 * Loads one page of the company's sent interviews per call. The request runs on the IO scheduler,
 * and the InviteModel result or the error is passed to the view on the Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.InviteContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.InviteModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the interviews the company has sent, one page at a time (company/interview).
 */
public class InvitePresenter implements InviteContact.Presenter {
    final InviteContact.View mView;

    public InvitePresenter(InviteContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadInviteModel(int page) {
        // The caller's page number is sent with a fixed 12, and the page is not remembered here.
        ApiImp.get().getTrainCompanyInterview("YOUR_API_KEY", page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<InviteModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only the stack trace and the view callback mark a failure, and the error
                        // itself is not passed on.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<InviteModel> model) {
                        mView.onLoadInviteComplete(model);
                    }
                });
    }
}
