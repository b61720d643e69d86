/*
 * Loads one page of MyAskModel data for a view. The request is subscribed on the IO scheduler, and
 * its result or failure is delivered on the Android main thread to the view passed to the
 * constructor.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.DongCommentContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.MyAskModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DongCommentPresenter implements DongCommentContact.Presenter{

    final DongCommentContact.View mView;

    public DongCommentPresenter(DongCommentContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadDongCommentModel(int page) {
        // The page size is fixed at 12, so the caller supplies only the page number.
        ApiImp.get().getTrainMyAsk("YOUR_API_KEY",page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<MyAskModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onCompleted is empty, so the view hears only through onNext or this
                        // failure callback, once per request.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<MyAskModel> myAskModelBaseModel) {
                        mView.onLoadDongCommentComplete(myAskModelBaseModel);
                    }
                });
    }
}
