/*
 * Loads one page of ScoreExchangeRecordModel data for a view. The request is subscribed on the IO
 * scheduler, and its result or error reaches the view from the constructor on the Android main
 * thread.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ExchangeRecordContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreExchangeRecordModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExchangeRecordPresenter implements ExchangeRecordContact.Presenter {

    final ExchangeRecordContact.View mView;

    public ExchangeRecordPresenter(ExchangeRecordContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadExchangeRecordModel(int page) {
        // The page size is fixed at 12; only the page number varies.
        ApiImp.get().getTrainConvertNote("YOUR_API_KEY",page,12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ScoreExchangeRecordModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // onCompleted is empty, so this callback or onNext is the only signal the
                        // view gets for each request.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ScoreExchangeRecordModel> baseModel) {
                        mView.onLoadExchangeRecordComplete(baseModel);
                    }
                });
    }

}
