/*
 * Backs a management screen with four server calls: a paged list filtered by status, plus delete,
 * refresh and open/close actions that each take a single id. Every call has the same shape: an
 * Observable from ApiImp.get(), work on the IO scheduler, callbacks on the Android main thread.
 * Success maps to a distinct view method per call. All four share one onLoadFailComplete for
 * errors. No state is kept beyond the view, so calls may overlap and their results arrive in
 * whatever order the server answers.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ZhiWeiManagerContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ManagerOptionModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiWeiManagerPresenter implements ZhiWeiManagerContact.Presenter {
    final ZhiWeiManagerContact.View mView;

    public ZhiWeiManagerPresenter(ZhiWeiManagerContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadZhiWeiManagerModel(int status, int page) {
        // Status comes before page here, the reverse of loadZhiPeiManagerModel(page, status);
        // callers must follow this method's own parameter order. The constant 12 is appended last.
        ApiImp.get().getTrainMyPosition("YOUR_API_TOKEN", status, page, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ManagerOptionModel>>() {
                    @Override
                    public void onCompleted() {
                        //don't need
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Shared by all four requests in this class, so a failure gives no hint
                        // whether it came from the list, delete, refresh or open/close call.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ManagerOptionModel> managerOptionModelBaseModel) {
                        mView.onLoadZhiWeiManagerComplete(managerOptionModelBaseModel);
                    }
                });
    }

    @Override
    public void loadDeleteManagerOptionModel(int id) {
        // Delete request for a single id. The raw BaseModel observer means the view receives an
        // untyped wrapper, and this presenter does not reload the list afterward.
        ApiImp.get().getTrainDeleteCompany("YOUR_API_TOKEN", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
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
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadDeleteManagerOptionComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadDoRefreshOptionModel(int id) {
        // Refresh action for a single id. Like delete, it only reports the wrapper back; any list
        // update is left to the view's onLoadDoRefreshOptionComplete.
        ApiImp.get().getTrainDoRefresh("YOUR_API_TOKEN", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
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
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadDoRefreshOptionComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadOpenCloseOptionModel(int id) {
        // One method serves both opening and closing, and no target state is sent, only the id.
        // The direction is therefore decided by whatever getTrainOpenClose does with that id.
        ApiImp.get().getTrainOpenClose("YOUR_API_TOKEN", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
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
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadOpenCloseOptionComplete(baseModel);
                    }
                });
    }
}
