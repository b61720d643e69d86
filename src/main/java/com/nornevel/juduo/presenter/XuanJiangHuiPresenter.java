/*
 * Fetches a single item for a String id through ApiImp.getTrainMySkyItem, running the request on
 * the RxJava io scheduler and delivering the result on the Android main thread. The VideoModel
 * reply goes to onLoadXuanJiangHuiComplete, and any error is printed and reported through
 * onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.XuanJiangHuiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.VideoModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XuanJiangHuiPresenter implements XuanJiangHuiContact.Presenter {

    final XuanJiangHuiContact.View mView;

    public XuanJiangHuiPresenter(XuanJiangHuiContact.View view) {
        mView = view;
    }

    @Override
    public void loadXuanJiangHuiModel(String id) {
        // id is passed as a String with no parsing or checks, so an empty or malformed id reaches
        // the server as it is. Any resulting failure shows up only through onError.
        ApiImp.get().getTrainMySkyItem("API_KEY_PLACEHOLDER", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<VideoModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<VideoModel> videoModelBaseModel) {
                        mView.onLoadXuanJiangHuiComplete(videoModelBaseModel);
                    }
                });
    }
}
