/*
 * Saves the community profile in one request. The three values go out on the IO scheduler, and the
 * outcome or error comes back to the view on the Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.JuBenInfoContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves the community profile: name, introduction and city (discuz/edituser).
 */
public class JiBeanInfoPresenter implements JuBenInfoContact.Presenter {
    final JuBenInfoContact.View mView;

    public JiBeanInfoPresenter(JuBenInfoContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadJuBenInfoModel(String name, String type, int farm) {
        // name, type and farm are forwarded in that order without checks. The view must read
        // success from the untyped BaseModel it receives.
        ApiImp.get().getTrainEditUser("YOUR_API_KEY", name, type, farm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed save only prints the trace and notifies the view, and nothing
                        // is retried.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadJuBenInfoComplete(model);
                    }
                });
    }
}
