/*
 * Lists companies one page at a time, filtered by city, two int criteria and a search key, and
 * separately submits an id with a JSON string. Both requests run on the IO scheduler with results
 * on the main thread. The list arrives as a BaseModel of NewCompanyModel and the submission as an
 * untyped BaseModel, and failures of either reach onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.NewCompanyContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NewCompanyModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewCompanyPresenter implements NewCompanyContact.Presenter {
    final NewCompanyContact.View mView;

    public NewCompanyPresenter(NewCompanyContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadNewCompanyModel(String city, int zhaome, int rego, String key, int page) {
        // Parameters reach getQyList in declaration order, followed by a fixed 12; paging is
        // driven entirely by the caller's page value.
        ApiImp.get().getQyList("YOUR_API_TOKEN",city,zhaome,rego,key,page,12).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<NewCompanyModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<NewCompanyModel> model) {
                        mView.onLoadNewCompanyComplete(model);
                    }
                });
    }

    @Override
    public void loadAddQiuZhiModel(int id, String idJson) {
        // idJson is forwarded as a string without parsing, so it must already be well formed.
        // PublicAllOptionPresenter makes the identical getAddConstans request.
        ApiImp.get().getAddConstans("YOUR_API_TOKEN",id,idJson).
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
                        mView.onLoadAddQiuZhiComplete(model);
                    }
                });
    }
}
