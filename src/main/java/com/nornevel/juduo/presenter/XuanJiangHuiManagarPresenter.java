/*
 * Loads a list of items for one user and type, and sends an operation on a single item by id and
 * type, both through ApiImp. Each request is subscribed on the RxJava io scheduler and observed on
 * the Android main thread. The list arrives typed as XuanJiangHuiItemModel, while the operation
 * reply is an untyped BaseModel. Errors from either request are printed and reported through the
 * same onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.XuanJiangHuiManagarContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.XuanJiangHuiItemModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XuanJiangHuiManagarPresenter implements XuanJiangHuiManagarContact.Presenter {

    final XuanJiangHuiManagarContact.View mView;

    public XuanJiangHuiManagarPresenter(XuanJiangHuiManagarContact.View view) {
        mView = view;
    }

    @Override
    public void loadXuanJiangHuiManagarModel(int user_id, int type) {
        // user_id and type are forwarded with the fixed 12 after them. No page number is sent.
        ApiImp.get().getTrainMyLecture("API_KEY_PLACEHOLDER", user_id, type, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<XuanJiangHuiItemModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<XuanJiangHuiItemModel> xuanJiangHuiItemModelBaseModel) {
                        mView.onLoadXuanJiangHuiManagarComplete(xuanJiangHuiItemModelBaseModel);
                    }
                });
    }

    @Override
    public void loadOperaterModel(int id, int type) {
        // Here id is an item id rather than a user id, and type is passed on unchanged. This
        // presenter does not reload the list afterwards, so the view has to request it again if it
        // needs fresh data.
        ApiImp.get().getTrainLectureOperat("API_KEY_PLACEHOLDER", id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view gets the same failure callback as for the list load, so it
                        // cannot tell from the callback alone which request failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadOperaterComplete(baseModel);
                    }
                });
    }
}
