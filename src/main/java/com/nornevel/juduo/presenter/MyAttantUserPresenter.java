/*
 * Fetches a BaseModel of HomeUserPageModel with one getTrainHomePage request, run on the IO
 * scheduler and answered on the main thread. The result goes to onLoadAttantUserComplete; a
 * failure prints its stack trace and calls onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.MyAttantUserContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeUserPageModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAttantUserPresenter implements MyAttantUserContact.Presenter {
    final MyAttantUserContact.View mView;

    public MyAttantUserPresenter(MyAttantUserContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadAttantUserModel(int id) {
        // Each call starts a new request without cancelling earlier ones, so overlapping calls
        // each end in their own callback.
        ApiImp.get().getTrainHomePage("YOUR_API_TOKEN").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<HomeUserPageModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<HomeUserPageModel> model) {
                        mView.onLoadAttantUserComplete(model);
                    }
                });
    }
}
