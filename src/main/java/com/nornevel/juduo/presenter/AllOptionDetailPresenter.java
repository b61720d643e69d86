/*
 * Backs the full-time job detail screen with three independent requests: load the job, deliver a
 * resume to it, and favourite it. All three follow the same pattern: the call runs on the IO
 * scheduler and the answer comes back on the Android main thread. Each success goes to its own
 * view callback, while every failure goes to onLoadFailComplete.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.AllOptionDetailContact;
import com.nornevel.juduo.model.AllOptionDetailModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Full-time job detail: load it (jobs/qzzwitem), deliver a resume (jobs/putresume), favourite it (jobs/favgangwei).
 */
public class AllOptionDetailPresenter implements AllOptionDetailContact.Presenter {
    final AllOptionDetailContact.View mView;

    public AllOptionDetailPresenter(AllOptionDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadOptionDetailModel(int id) {
        // Only this request is typed. The resume and favourite requests below hand the view an
        // untyped BaseModel, so the view must read the outcome itself.
        ApiImp.get().getGetQzzwItem("YOUR_API_KEY", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<AllOptionDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<AllOptionDetailModel> model) {
                        mView.onLoadOptionDetailComplete(model);
                    }
                });
    }

    @Override
    public void loadPutResume(int id) {
        // Each call opens its own subscription and nothing here tracks earlier ones, so calling it
        // twice sends the request twice.
        ApiImp.get().getPutResume("YOUR_API_KEY", id)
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
                    public void onNext(BaseModel model) {
                        mView.onLoadPutResumeComplete(model);
                    }
                });
    }

    @Override
    public void loadFavgangwei(int id) {
        // Uses the same ApiImp call as JianZhiDetailPresenter.loadFavgangwei, so full-time and
        // part-time jobs are favourited through one request keyed only by id.
        ApiImp.get().getPutFavganwei("YOUR_API_KEY", id)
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
                    public void onNext(BaseModel model) {
                        mView.onLoadFavGangWei(model);
                    }
                });
    }
}
