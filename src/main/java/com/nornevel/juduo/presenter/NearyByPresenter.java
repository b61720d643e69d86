/*
 * Requests a page of nearby jobs for a position given as longitude and latitude strings plus an
 * int radius. The BaseModel of NearByWorkModel is handed to the view on the main thread, and
 * failures go to onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.NearyByContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NearByWorkModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearyByPresenter implements NearyByContact.Presenter {
    final NearyByContact.View mView;

    public NearyByPresenter(NearyByContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadNearyByModel(int page, String lon, String lat, int redius) {
        // Arguments go to getTrainNearByJob in the order page, lon, lat, redius, followed by a
        // fixed 12 that callers cannot change. lon and lat travel as text, so formatting them is
        // the caller's job.
        ApiImp.get().getTrainNearByJob("YOUR_API_TOKEN",page,lon,lat,redius,12).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<NearByWorkModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<NearByWorkModel> model) {
                        mView.onLoadNearyByComplete(model);
                    }
                });

    }
}
