/*
 * Loads a filtered, sorted, paged list for one view. The four int parameters are forwarded to
 * ApiImp.get().getTrainLists, which runs on the IO scheduler. The result is observed on the
 * Android main thread, and the BaseModel wrapper is passed to the view untouched. Errors are
 * printed and reduced to a single onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ZhiPeiZhuangQuContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiV2Model;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiPeiZhuangQuPresenter implements ZhiPeiZhuangQuContact.Presenter {
    final ZhiPeiZhuangQuContact.View mView;

    public ZhiPeiZhuangQuPresenter(ZhiPeiZhuangQuContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadZhiPeiZhuangQuModel(int typeId, int cityId, int sortId, int page) {
        // Order here is typeId, cityId, sortId, page, then 12. Because all of them are int, a
        // swapped argument at a call site still compiles and sends the wrong filter to the server.
        ApiImp.get().getTrainLists("YOUR_API_TOKEN", typeId, cityId, sortId, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ZhiPeiV2Model>>() {
                    @Override
                    public void onCompleted() {
                        //don't need
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ZhiPeiV2Model> zhiPeiV2ModelBaseModel) {
                        mView.onLoadZhiPeiZhuangQuComplete(zhiPeiV2ModelBaseModel);
                    }
                });
    }
}
