/*
 * Searches activities by name and page through getTrainActivity for a SportContact view. It
 * delivers BaseModel<SportModel> or a bare failure signal on the Android main thread, after
 * running the request on the io scheduler.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.SportContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SportModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportPresenter implements SportContact.Presenter {

    /**
     * Set from the constructor argument and read by both callbacks.
     */
    final SportContact.View mView;

    public SportPresenter(SportContact.View view) {
        mView = view;
    }

    @Override
    public void loadSportModel(String name, int page) {
        String token = "YOUR_API_TOKEN";
        // Arguments go as token, name, page, then a fixed 12; an empty name is sent unchanged.
        ApiImp.get()
                .getTrainActivity(token, name, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<SportModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Only the stack trace keeps the error; the view gets onLoadFailComplete with
                    // no argument.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<SportModel> baseModel) {
                        // The page is forwarded without merging, so the view appends or replaces
                        // its list.
                        mView.onLoadSportComplete(baseModel);
                    }

                });
    }

}
