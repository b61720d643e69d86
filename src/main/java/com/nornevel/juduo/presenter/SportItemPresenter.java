/*
 * Requests one page of MyAttentModel data through getTrainMyAttentAct for a SportItemContact view.
 * The call runs on the io scheduler, and the result or a bare failure signal comes back on the
 * Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.SportItemContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.MyAttentModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportItemPresenter implements SportItemContact.Presenter{

    /**
     * Assigned once in the constructor and used by both callbacks.
     */
    final SportItemContact.View mView;

    public SportItemPresenter(SportItemContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadSportItemModel(int page) {
        String token = "YOUR_API_TOKEN";
        // Only page varies; it is followed by a fixed 12 and preceded by the token.
        ApiImp.get()
                .getTrainMyAttentAct(token,page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<MyAttentModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cause is only printed; the view sees a failure with no detail.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<MyAttentModel> baseModel) {
                        // Each page is passed on as is; accumulating pages is left to the view.
                        mView.onLoadSportItemComplete(baseModel);
                    }


                });
    }


}
