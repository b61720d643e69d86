/*
 * Loads the HelpCenterModel content for a view. The request is subscribed on the IO scheduler, and
 * its result or failure is delivered on the Android main thread to the view passed to the
 * constructor.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.HelpCenterContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HelpCenterModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpCenterPresenter implements HelpCenterContact.Presenter{

    final HelpCenterContact.View mView;

    public HelpCenterPresenter(HelpCenterContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadHelpCenterModel() {
        // Takes no paging arguments, so each call fetches the whole content in one reply.
        ApiImp.get().getTrainHelp("YOUR_API_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<HelpCenterModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The exception is printed and the view learns only that loading failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<HelpCenterModel> baseModel) {
                        mView.onLoadHelpCenterComplete(baseModel);
                    }
                });
    }

}
