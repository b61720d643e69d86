/*
 * Loads one page of the famous-employer list per call. The request runs on the IO scheduler, and
 * the HotZhaoCompanyModel page or the error reaches the view on the Android main thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.HotZhaoMingQiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HotZhaoCompanyModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the famous employers, one page at a time (company/qyfamou).
 */
public class HotZhaoMingQiPresenter implements HotZhaoMingQiContact.Presenter {
    final HotZhaoMingQiContact.View mView;

    public HotZhaoMingQiPresenter(HotZhaoMingQiContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadHotZhaoMingQiModel(int page) {
        // Only the page varies, and 12 is fixed after it. This method stores no paging state, so
        // the view has to keep track of which page it asked for.
        ApiImp.get().getTrainQyFamou("YOUR_API_KEY", page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<HotZhaoCompanyModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed page is only reported, and the view decides whether to ask for
                        // it again.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<HotZhaoCompanyModel> model) {
                        mView.onLoadHotZhaoMingQiComplete(model);
                    }
                });
    }
}
