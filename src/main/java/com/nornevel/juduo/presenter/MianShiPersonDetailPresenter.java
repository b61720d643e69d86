/*
 * Loads one item by int id and sends a decision on it, each as a single ApiImp request that runs
 * on the IO scheduler and reports back on the main thread. The detail call yields a BaseModel of
 * MianShiTipsModel, and the decision call yields an untyped BaseModel. Both route failures to the
 * same onLoadFailComplete, so a view that issues both cannot tell from that callback which one
 * failed.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.MianShiPersonDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.MianShiTipsModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MianShiPersonDetailPresenter implements MianShiPersonDetailContact.Presenter {
    final MianShiPersonDetailContact.View mView;

    public MianShiPersonDetailPresenter(MianShiPersonDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadMianShiPersonDetailModel(int id) {
        // The int id is the only caller value sent; the result is handed to the view as received.
        ApiImp.get().getTrainMyAudititem("YOUR_API_TOKEN",id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<MianShiTipsModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<MianShiTipsModel> model) {
                        mView.onLoadMianShiPersonDetailComplete(model);
                    }
                });
    }

    @Override
    public void loadAcceptMianShiModel(int id, int state, String remark) {
        // id, state and remark are forwarded in that order with no range or null check here, so
        // the server alone decides which state values and remarks are accepted.
        ApiImp.get().getTrainMyAuditcog("YOUR_API_TOKEN",id,state,remark).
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
                        mView.onLoadAccetpMianShiComplete(model);
                    }
                });
    }
}
