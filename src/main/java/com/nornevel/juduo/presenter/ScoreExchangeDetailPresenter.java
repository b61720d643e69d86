/*
 * Loads one product detail by id and submits a conversion for that id with name, phone and
 * address, reporting both to a ScoreExchangeDetailContact view. Both methods run their ApiImp call
 * on the io scheduler and deliver on the Android main thread. They forward the emitted BaseModel
 * to a callback for that request, or signal onLoadFailComplete on error. The only state kept is
 * the view reference.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ScoreExchangeDetailContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ProductDetailModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScoreExchangeDetailPresenter implements ScoreExchangeDetailContact.Presenter{

    /**
     * Assigned once in the constructor; both observers call into it.
     */
    final ScoreExchangeDetailContact.View mView;

    public ScoreExchangeDetailPresenter(ScoreExchangeDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadScoreExchangeDetailModel(int id) {
        String token ="YOUR_API_TOKEN";
        // The id picks the product, and a BaseModel<ProductDetailModel> reaches
        // onLoadScoreExchangeDetailComplete.
        ApiImp.get()
                .getTrainProduct(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ProductDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ProductDetailModel> baseModel) {
                        mView.onLoadScoreExchangeDetailComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadDoConvertModel(int id, String name,String phone,String address) {
        String token ="YOUR_API_TOKEN";
        // name, phone and address follow the token and id unchanged; nothing here requires the
        // detail to have been loaded first or checks these strings for emptiness.
        ApiImp.get()
                .getTrainDoConvert(token,id,name,phone,address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only printed; the view's failure callback takes no
                        // argument.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The untyped BaseModel goes to onLoadConvertComplete, so the view must
                        // read its contents to tell success from a server-side refusal.
                        mView.onLoadConvertComplete(baseModel);
                    }
                });
    }
}
