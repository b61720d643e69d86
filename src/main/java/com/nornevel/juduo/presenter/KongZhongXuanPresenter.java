/*
 * Fetches one page of lectures filtered by category and status. The request runs on the io
 * scheduler, and the typed result or a failure signal goes to the view on the Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.KongZhongXuanContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SkyXuanJianModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads online campus presentations by category and status, one page at a time (news/skylecture).
 */
public class KongZhongXuanPresenter implements KongZhongXuanContact.Presenter {
    final KongZhongXuanContact.View mView;

    public KongZhongXuanPresenter(KongZhongXuanContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadKongZhongXuanModel(int cateid, int status, int page) {
        // The page size is fixed at 12, and cateid, status and page are passed through unchanged,
        // so paging relies on the caller counting pages.
        ApiImp.get().getForSkyLecture("YOUR_API_KEY", cateid, status, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<SkyXuanJianModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is only printed; the view receives no error details.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<SkyXuanJianModel> model) {
                        mView.onLoadKongZhongXuanComplete(model);
                    }
                });
    }
}
