/*
 * Requests one page of comment data for an id and a thumb value. The call runs on an RxJava IO
 * thread, and the result goes to the view on the Android main thread, either as a raw BaseModel
 * through onLoadCommentItemComplete or as a failure through onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CommentItemContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentItemPresenter implements CommentItemContact.Presenter {

    final CommentItemContact.View mView;

    public CommentItemPresenter(CommentItemContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadCommentItemModel(int thumb, int id, int page) {
        // The argument order is thumb, id, page, then the fixed page size 12. thumb and id are
        // both int, so swapping them would still compile.
        ApiImp.get().getForUmComment("YOUR_API_KEY", thumb, id, page, 12).subscribeOn(Schedulers.io())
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
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadCommentItemComplete(baseModel);
                    }
                });
    }
}
