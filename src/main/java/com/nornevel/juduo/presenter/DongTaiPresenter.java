/*
 * Loads a page of CkDongTaiModel data and a BaseV2Model list for a view. Each call is subscribed
 * on the IO scheduler, and its result or error is delivered on the Android main thread to the view
 * from the constructor. The two loads do not depend on each other, and the presenter keeps no
 * paging state between calls.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CkDongTaiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.BaseV2Model;
import com.nornevel.juduo.model.CkDongTaiModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DongTaiPresenter implements CkDongTaiContact.Presenter{

    final CkDongTaiContact.View mView;

    public DongTaiPresenter(CkDongTaiContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCkDongTaiModel(int page) {
        // The page size is fixed at 12 for this list.
        ApiImp.get().getTrainMyAttent("YOUR_API_KEY",page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CkDongTaiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CkDongTaiModel> baseModel) {
                        mView.onLoadCkDongTaiComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadAttentFansModel(int page,int total_num) {
        // Unlike the other lists, the caller chooses the page size through total_num. The reply
        // type is BaseV2Model rather than BaseModel, so the view handles it in a separate
        // callback.
        ApiImp.get().getTrainAttentFans("YOUR_API_KEY",page,total_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseV2Model>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Both loads report failure through this one callback, and the exception
                        // is printed but not passed to the view.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseV2Model baseModel) {
                        mView.onLoadAtentFansComplete(baseModel);
                    }
                });
    }
}
