/*
 * Fetches the detail for a single id and hands it to the view. ApiImp.get().getTrainItem builds
 * the request as an RxJava Observable, which is subscribed on the IO scheduler so network work
 * leaves the caller's thread. observeOn moves every callback to the Android main thread so the
 * view can update widgets directly. A successful response reaches the view as the full BaseModel
 * wrapper, unchanged; any error is printed and reported only as onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ZhiPeiDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiPeiDetailPresenter implements ZhiPeiDetailContact.Presenter {
    /**
     * View given at construction and never replaced; both the success and the failure callback of
     * each request go to this one object.
     */
    final ZhiPeiDetailContact.View mView;

    public ZhiPeiDetailPresenter(ZhiPeiDetailContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadZhiPeiDetailModel(int id) {
        // The fixed token string comes first and the id is passed through unchecked, so any int,
        // including zero or negative, is sent as given.
        ApiImp.get().getTrainItem("YOUR_API_TOKEN", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ZhiPeiDetailModel>>() {
                    @Override
                    public void onCompleted() {
                        //don't need
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // In RxJava an error ends the stream, so after this call the view gets no
                        // onLoadZhiPeiDetailComplete for this request.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ZhiPeiDetailModel> zhiPeiV2ModelBaseModel) {
                        mView.onLoadZhiPeiDetailComplete(zhiPeiV2ModelBaseModel);
                    }
                });
    }
}
