/*
 * Loads the choices for an education entry and saves an edited entry, each request running on the
 * io scheduler with its result delivered to the view on the Android main thread. A result reaches
 * the view only through onNext. Completion is ignored, and an error from either request ends in
 * the same onLoadFailComplete call.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ActJiaoYuJingLiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Education entry: the education list (index/constants) and saving the entry (user/editeducation).
 */
public class JiaoYuJingLiPresenter implements ActJiaoYuJingLiContact.Presenter {
    final ActJiaoYuJingLiContact.View mView;

    public JiaoYuJingLiPresenter(ActJiaoYuJingLiContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadJiaoYuJingLiModel(int scene, String kwd) {
        // scene and kwd go into the request unchanged, and the raw BaseModel is handed on without
        // checking its content.
        ApiImp.get().getAddConstans("YOUR_API_KEY", scene, kwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadJiaoYuJingLiComplete(model);
                    }
                });
    }

    @Override
    public void loadEditSaveJiaoYuJingLiModel(int id, String schoolName, String xueLi, String zhuanYe, String startTime, String endTime) {
        // id and the five text fields are sent as given, with no checks here, so empty or
        // malformed dates reach the server unchanged.
        ApiImp.get().getTrainEditCation("YOUR_API_KEY", id, schoolName, xueLi, zhuanYe, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This is the same failure callback as the list load, so the view should
                        // not assume which request failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadSaveJiaoYuJingComplete(model);
                    }
                });
    }
}
