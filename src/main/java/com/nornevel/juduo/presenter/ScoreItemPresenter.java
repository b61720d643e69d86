/*
 * Fetches one page of ScoreDetailModel data for a given page and type, and hands it to a
 * ScoreItemContact view. The request runs on the io scheduler, results are delivered on the
 * Android main thread, and any error goes to onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ScoreItemContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScoreItemPresenter implements ScoreItemContact.Presenter{

    /**
     * Assigned in the constructor and used by both callbacks.
     */
    final ScoreItemContact.View mView;

    public ScoreItemPresenter(ScoreItemContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadScoreItemModel(int page,int type) {
        String token = "YOUR_API_TOKEN";
        // page and type pass through unchanged, followed by a fixed 12; to load more, the caller
        // calls again with the next page value.
        ApiImp.get()
                .getTrainPointNote(token,page,type,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ScoreDetailModel>>() {
                    // Empty, so the view is not told when the stream has ended.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only the stack trace keeps the cause; the view gets a bare failure
                        // signal.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ScoreDetailModel> baseModel) {
                        // Each emitted page goes straight to onLoadScoreItemComplete with no
                        // merging, so combining pages is the view's job.
                        mView.onLoadScoreItemComplete(baseModel);
                    }

                });
    }

}
