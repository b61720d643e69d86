/*
 * Loads an entry by int id as a BaseModel of PersonDetailModel and sends a follow-up action
 * carrying id, state and remark. This is the same detail-plus-action shape as
 * MianShiPersonDetailPresenter, but it uses getTrainCompanyMyAudititem and getTrainCompanyCancel.
 * Both requests run on Schedulers.io() with callbacks on the Android main thread. Both print the
 * stack trace on failure, then call onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.MianShiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PersonDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MianShiPresenter implements MianShiContact.Presenter {
    final MianShiContact.View mView;

    public MianShiPresenter(MianShiContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadMianShiModel(int id) {
        ApiImp.get().getTrainCompanyMyAudititem("YOUR_API_TOKEN",id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<PersonDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PersonDetailModel> model) {
                        mView.onLoadMianShiComplete(model);
                    }
                });
    }

    @Override
    public void loadActionModel(int id, int state, String remark) {
        // The three arguments reach getTrainCompanyCancel unchanged. Success reports an untyped
        // BaseModel to onLoadActionComplete, so the view must read what it needs from BaseModel
        // itself.
        ApiImp.get().getTrainCompanyCancel("YOUR_API_TOKEN",id,state,remark).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel>() {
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
                        mView.onLoadActionComplete(model);
                    }
                });
    }
}
