/*
 * Drives the job-intention form with three requests. loadAddQiuZhiModel fetches the option list
 * for one scene, which is the same constants request that AllOptionPresenter.loadExpertModel uses.
 * loadGetResume fetches the stored resume, and loadEditintentionModel saves the chosen values.
 * Every call runs on the IO scheduler, answers on the main thread, and sends any error to the
 * single onLoadFailComplete callback.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.AddQiuZhiYiXiangContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Job intention: the constants of a scene (1 cities, 2 positions, 3 industries, 4 salary), the stored resume and saving the intention.
 */
public class AddQiuZhiYiXiangPresenter implements AddQiuZhiYiXiangContact.Presenter {
    final AddQiuZhiYiXiangContact.View mView;

    public AddQiuZhiYiXiangPresenter(AddQiuZhiYiXiangContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadAddQiuZhiModel(int scene, String kwd) {
        // kwd is passed through unchanged with the scene. The view receives an untyped BaseModel,
        // so it has to interpret the list for whichever scene it asked for.
        ApiImp.get().getAddConstans("YOUR_API_KEY", scene, kwd)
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
                        mView.onLoadAddQiuZhiComplete(model);
                    }
                });
    }

    @Override
    public void loadGetResume(int scene) {
        // Although named scene, this argument goes to the resume request, not the constants
        // request. Its result arrives typed as JianLiEditModel.
        ApiImp.get().getForGetResume("YOUR_API_KEY", scene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<JianLiEditModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<JianLiEditModel> model) {
                        mView.onLoadGetResumeComplete(model);
                    }
                });
    }

    @Override
    public void loadEditintentionModel(int mode, int city, String yxhyid, String yxzwids, String salary1, String salary2) {
        // All six values are forwarded in the given order, with the industry ids, position ids and
        // both salary values as strings. Nothing is validated here, so empty or malformed values
        // reach the server as given.
        ApiImp.get().getAddEdition("YOUR_API_KEY", mode, city, yxhyid, yxzwids, salary1, salary2)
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
                        mView.onLoadEditComplete(model);
                    }
                });
    }
}
