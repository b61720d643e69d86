/*
 * Sends one work-experience entry to the server and reports the outcome to the view. The request
 * runs on the IO scheduler, and its result or error is delivered on the Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.AddWorkJingLiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves one work-experience entry of the resume (user/editwork); id 0 adds a new one.
 */
public class AddWorkJingLiPresenter implements AddWorkJingLiContact.Presenter {
    final AddWorkJingLiContact.View mView;

    public AddWorkJingLiPresenter(AddWorkJingLiContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadAddWorkJingLiModel(int id, String companyname, String starttime, String endtime, String zhiwei, int ctag, String content) {
        // Arguments go to the request in signature order with no checks, so the caller must supply
        // the start and end times in whatever form the server accepts.
        ApiImp.get().getTrainEditWork("YOUR_API_KEY", id, companyname, starttime, endtime, zhiwei, ctag, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // After the stack trace is printed, the error ends here and is not
                        // retried.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadAddWorkJingLiComplete(model);
                    }
                });
    }
}
