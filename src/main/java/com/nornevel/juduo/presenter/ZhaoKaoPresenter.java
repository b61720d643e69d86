/*
 * Loads one page of NoticeModel results for a type through ApiImp.getTrainNewsNotice. The request
 * runs on the RxJava io scheduler, and the result is delivered on the Android main thread to
 * onLoadZhaoKaoComplete. An error is printed and reported through onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ZhaoKaoContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NoticeModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhaoKaoPresenter implements ZhaoKaoContact.Presenter {

    final ZhaoKaoContact.View mView;

    public ZhaoKaoPresenter(ZhaoKaoContact.View view) {
        mView = view;
    }

    @Override
    public void loadZhaoKaoModel(int type, int page_index) {
        // type and page_index are forwarded with the fixed 12 appended. For example,
        // loadZhaoKaoModel(2, 5) sends 2, 5, 12. The page value is passed through unchanged, so
        // any paging rule is applied by the caller or the server.
        ApiImp.get().getTrainNewsNotice("API_KEY_PLACEHOLDER", type, page_index, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<NoticeModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<NoticeModel> noticeModelBaseModel) {
                        mView.onLoadZhaoKaoComplete(noticeModelBaseModel);
                    }
                });
    }
}
