/*
 * Loads a question list filtered by type, keyword and sort through ApiImp.getForQora. The request
 * runs on the RxJava io scheduler, and the WenDaModel result is delivered on the Android main
 * thread to onLoadWenDaComplete. On failure, the error is printed and onLoadFailComplete is
 * called.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.WenDaContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.WenDaModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WenDaPresenter implements WenDaContact.Presenter {

    final WenDaContact.View mView;

    public WenDaPresenter(WenDaContact.View view) {
        mView = view;
    }

    @Override
    public void loadWenDaModel(int type, String keyword, int sort) {
        // No page argument is taken here, so the fixed 12 always follows the three filters.
        // Repeated calls with equal arguments send identical requests.
        ApiImp.get().getForQora("API_KEY_PLACEHOLDER", type, keyword, sort, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<WenDaModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<WenDaModel> wenDaModelBaseModel) {
                        mView.onLoadWenDaComplete(wenDaModelBaseModel);
                    }
                });
    }
}
