/*
 * Requests one page of answer data and hands the response to the view. loadAnswerModel runs the
 * API call on an RxJava IO thread and switches delivery to the Android main thread. The decoded
 * BaseModel then goes to onLoadAnswerComplete, and any error goes to onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.AnswerContact;
import com.nornevel.juduo.model.AnswerModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnswerPresenter implements AnswerContact.Presenter {

    /**
     * The view is the only state here. The constructor sets it once, and every callback goes
     * through it.
     */
    final AnswerContact.View mView;

    public AnswerPresenter(AnswerContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadAnswerModel(int page) {
        // The page size is always the literal 12, so callers choose only which page to fetch.
        ApiImp.get().getTrainMyAtent("YOUR_API_KEY", page, 12).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<AnswerModel>>() {
                    // Completion does nothing here, so the view learns the outcome only from
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<AnswerModel> baseModel) {
                        mView.onLoadAnswerComplete(baseModel);
                    }
                });
    }
}
