/*
 * Fetches the part-time job filter lists and filtered pages of jobs for one view. Each request
 * runs on the RxJava io scheduler and reports back on the Android main thread. The two load
 * methods are independent, so the view decides their order. The view hears of success through a
 * callback per method, or of any failure through the shared onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.JianZhiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianZhiModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Part-time jobs with their filters (jobs/jianzhi) and the filter lists (index/jzparams).
 */
public class JianZhiPresenter implements JianZhiContact.Presenter {
    /**
     * Every result goes to this view, which is fixed at construction, so one presenter serves one
     * view.
     */
    final JianZhiContact.View mView;

    public JianZhiPresenter(JianZhiContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadJzParamsModel(int pid) {
        ApiImp.get().getJzparams("YOUR_API_KEY", pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both load methods end here on error, so the view cannot tell from the
                        // callback which request failed.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadJzParamsComplete(model);
                    }
                });
    }

    @Override
    public void loadJianZhiModel(String kwd, int quyu, int zhiwei, String xinzi, String jiesuan, int page) {
        // Always asks for 12 items per page; kwd, the filter values and page are passed through
        // unchanged.
        ApiImp.get().getJobJianZhi("YOUR_API_KEY", kwd, quyu, zhiwei, xinzi, jiesuan, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<JianZhiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<JianZhiModel> model) {
                        mView.onLoadJianZhiComplete(model);
                    }
                });
    }
}
