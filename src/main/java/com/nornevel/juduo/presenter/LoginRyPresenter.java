/*
 * Starts five kinds of server request, keyed by a token, a talent id, a resume id, a ryId or a
 * plain id, and reports each outcome to the view. Each method subscribes once to an ApiImp call
 * and runs the request on RxJava's IO scheduler. The callbacks are delivered on the Android main
 * thread, so view methods may touch widgets directly. Each success goes to its own view callback,
 * and every failure goes to the shared onLoadFailComplete. The returned Subscription is not
 * stored, so calls can overlap and finish in any order.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.LoginRyContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ChatJianLiModel;
import com.nornevel.juduo.model.CompanyChatInfoModel;
import com.nornevel.juduo.model.MishiInviteModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginRyPresenter implements LoginRyContact.Presenter {
    /**
     * The single receiver of every result is final and set once in the constructor, so this
     * presenter always reports to the same view and keeps it referenced for as long as the
     * presenter lives.
     */
    final LoginRyContact.View mView;

    public LoginRyPresenter(LoginRyContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadLoginRyModel(String token) {
        // subscribeOn moves the request off the caller's thread onto Schedulers.io(). observeOn
        // moves every callback below onto the main thread; without it the view would be called
        // from an IO thread.
        ApiImp.get().getTrainUserInfoByToken("YOUR_API_TOKEN",token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<RongYunModel>>() {
                    // Completion needs no action, because the view hears only through onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the view is told. onLoadFailComplete
                        // carries no detail, so the view cannot tell from it which of the five
                        // requests failed.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<RongYunModel> model) {
                        // The model is passed on without inspection, so any checking of its
                        // contents is left to the view. Because subscribe wraps this observer in
                        // RxJava's SafeSubscriber, an exception thrown by the view here is routed
                        // to onError and ends in onLoadFailComplete.
                        mView.onLoadLoginRyComplete(model);
                    }
                });
    }

    @Override
    public void loadCollectTablentModel(int talentId) {
        // The talent id goes out as an int, and success yields an untyped BaseModel, so the view
        // gets no typed payload for this call.
        ApiImp.get().getTrainUserTalentDoFav("YOUR_API_TOKEN",talentId).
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
                        mView.onLoadCollectTabentComplete(model);
                    }
                });
    }

    @Override
    public void loadLookUpSeeModel(String resumeId) {
        // This follows the same pattern with the resume id string; success yields a BaseModel
        // wrapping ChatJianLiModel.
        ApiImp.get().getTrainResumeById("YOUR_API_TOKEN",resumeId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<ChatJianLiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ChatJianLiModel> model) {
                        mView.onLoadLookUpSeeComplete(model);
                    }
                });
    }

    @Override
    public void loadLookUpSeeCompanyModel(String ryId) {
        // The lookup is keyed by ryId, and CompanyChatInfoModel results go to
        // onLoadLookUpSeeCompanyComplete.
        ApiImp.get().getTrainCompanyByRyId("YOUR_API_TOKEN",ryId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<CompanyChatInfoModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CompanyChatInfoModel> model) {
                        mView.onLoadLookUpSeeCompanyComplete(model);
                    }
                });
    }

    @Override
    public void loadLookUpSeePersonModel(String id) {
        // The id string goes to getTrainMySyQlink, and the MishiInviteModel result goes to
        // onLoadLookUpSeePersonComplete.
        ApiImp.get().getTrainMySyQlink("YOUR_API_TOKEN",id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseModel<MishiInviteModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<MishiInviteModel> model) {
                        mView.onLoadLookUpSeePersonComplete(model);
                    }
                });
    }
}
