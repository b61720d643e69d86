/*
 * Fetches one page of AlreadyTouModel entries for a recruitId and passes the BaseModel to
 * onLoadOptionCollectComplete. On failure it prints the error and calls onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.OptionCollectContact;
import com.nornevel.juduo.model.AlreadyTouModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OptionCollectedPresenter implements OptionCollectContact.Presenter {
    final OptionCollectContact.View mView;

    public OptionCollectedPresenter(OptionCollectContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadOptionCollectModel(int page, int recruitId) {
        // page and recruitId are forwarded, followed by a fixed 12. The request runs on
        // Schedulers.io() and the callbacks on the main thread, so the view may update widgets
        // directly.
        ApiImp.get().getTrainMyPutResume("YOUR_API_TOKEN", page, recruitId, 12).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<AlreadyTouModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<AlreadyTouModel> model) {
                        mView.onLoadOptionCollectComplete(model);
                    }
                });
    }
}
