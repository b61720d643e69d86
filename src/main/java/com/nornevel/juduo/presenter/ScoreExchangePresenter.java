/*
 * Serves a ScoreExchangeContact view with four requests that take only the token.
 * getTrainPointCenter yields a typed ScoreExchangeModel. getTrainZWConvert, getTrainDocLockin and
 * getTrainMsbConvert each return an untyped BaseModel. Every method uses the same chain: build the
 * call from ApiImp.get(), subscribe on the io scheduler, observe on the Android main thread, then
 * pass onNext to that request's callback. Errors from all four go to onLoadFailComplete, so a view
 * that starts several at once cannot attribute a failure. Only the view reference is kept, and the
 * methods may be called in any order.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ScoreExchangeContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreExchangeModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScoreExchangePresenter implements ScoreExchangeContact.Presenter{

    /**
     * Set once in the constructor; each of the four observers reports through it.
     */
    final ScoreExchangeContact.View mView;

    public ScoreExchangePresenter(ScoreExchangeContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadScoreExchangeModel() {
        String token = "YOUR_API_TOKEN";
        // This is the one request here with a typed payload: BaseModel<ScoreExchangeModel> goes to
        // onLoadScoreExchangeComplete.
        ApiImp.get()
                .getTrainPointCenter(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ScoreExchangeModel>>() {
                    // Empty, as in all four methods; the view learns nothing beyond onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure signal with no detail, shared by all four methods.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ScoreExchangeModel> baseModel) {
                        mView.onLoadScoreExchangeComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadConvertZwModel() {
        String token = "YOUR_API_TOKEN";
        // Token-only call to getTrainZWConvert; no id or amount is sent, so what gets converted is
        // decided by the server.
        ApiImp.get()
                .getTrainZWConvert(token)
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
                    public void onNext(BaseModel baseModel) {
                        // The untyped BaseModel is handed to onLoadConvertZwComplete for the view
                        // to interpret.
                        mView.onLoadConvertZwComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadDaKaModel() {
        String token = "YOUR_API_TOKEN";
        // Token-only getTrainDocLockin call; its untyped result goes to onLoadDaKaComplete.
        ApiImp.get()
                .getTrainDocLockin(token)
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
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadDaKaComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadScoreMianShiExchangeModel() {
        String token ="YOUR_API_TOKEN";
        // Token-only getTrainMsbConvert call whose result reaches onLoadScoreMianShiComplete.
        ApiImp.get()
                .getTrainMsbConvert(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Uses the same no-argument failure path as the three methods above.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadScoreMianShiComplete(baseModel);
                    }
                });
    }
}
