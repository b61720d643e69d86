/*
 * Loads a page of XuanJianModel results for the given live, type and page values through
 * ApiImp.getForGetLecture. The request runs on the RxJava io scheduler, and its result is handed
 * on the Android main thread to onLoadXuanJiangComplete. Errors are printed and reported through
 * onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.XuanJiangContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.XuanJianModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XuanJiangPresenter implements XuanJiangContact.Presenter {

    final XuanJiangContact.View mView;

    public XuanJiangPresenter(XuanJiangContact.View view) {
        mView = view;
    }

    @Override
    public void loadXuanJiangModel(int live, int type, int page) {
        // live, type and page are forwarded in that order with the fixed 12 last. For example,
        // loadXuanJiangModel(1, 2, 3) calls getForGetLecture with the same first string and then
        // 1, 2, 3, 12.
        ApiImp.get().getForGetLecture("API_KEY_PLACEHOLDER", live, type, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<XuanJianModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<XuanJianModel> xuanJianModelBaseModel) {
                        mView.onLoadXuanJiangComplete(xuanJianModelBaseModel);
                    }
                });
    }
}
