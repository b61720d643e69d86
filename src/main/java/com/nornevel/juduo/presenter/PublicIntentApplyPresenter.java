/*
 * Serves a PublicIntentApplyContact view with five server calls: image upload, a list fetch,
 * publishing a form, loading one entry by id and loading company city data. Each call is an RxJava
 * Observable subscribed on the IO scheduler and observed on the Android main thread, and its
 * single result is passed to a matching view callback. All five share one failure path, which
 * prints the stack trace and calls onLoadFailComplete. The only state is the view fixed in the
 * constructor, and the code enforces no order between the calls.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PublicIntentApplyContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.EditIntentApplyModel;
import com.nornevel.juduo.model.IntentApplyModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicIntentApplyPresenter implements PublicIntentApplyContact.Presenter {

    /**
     * The only field, written once by the constructor and read from every onNext and onError, all
     * of which run on the main thread because of observeOn.
     */
    final PublicIntentApplyContact.View mView;

    public PublicIntentApplyPresenter(PublicIntentApplyContact.View View) {
        this.mView = View;
    }


    @Override
    public void loadUpLoadPicModel(RequestBody description, MultipartBody.Part part) {
        // Sends the multipart part with its description body as given; nothing here checks or
        // rebuilds them, so the caller owns building both.
        ApiImp.get().upLoadPic(description, part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // The error is only logged and reported through the shared failure
                        // callback; the Throwable itself never reaches the view.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PicModel> picModelBaseModel) {
                        mView.onLoadUpLoadPicComplete(picModelBaseModel);
                    }
                });
    }

    @Override
    public void loadIntentApplyModel(int i,int t_type,int s_type) {
        // The caller's three ints are forwarded after the token and a fixed 12 is appended as the
        // last argument, so loadIntentApplyModel(2, 1, 3) sends token, 2, 1, 3, 12.
        ApiImp.get().getNethern("YOUR_API_TOKEN",i,t_type,s_type,12).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<IntentApplyModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<IntentApplyModel> intentApplyModelBaseModel) {
                        mView.onLoadIntentApplyComplete(intentApplyModelBaseModel);
                    }
                });
    }

    @Override
    public void loadPublicIntentApplyModel(int id, String t_title, int neednums, int city_id, int area_id, String t_rule, String t_person, String t_phone, String end_time, String t_imgs) {
        // All ten form values go to the request by position, so their order here must match
        // getTrainPublishNethern's parameter list; several neighbours share a type, such as the
        // String run t_rule, t_person, t_phone, end_time, t_imgs, and a swap among them would
        // still compile.
        ApiImp.get().getTrainPublishNethern("YOUR_API_TOKEN",id, t_title,neednums,city_id, area_id, t_rule, t_person, t_phone, end_time, t_imgs).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The response is a raw BaseModel, so any payload inside it is untyped and
                        // the view must interpret it.
                        mView.onLoadPublicIntentApplyComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadGetEditIntentApplyModel(int id) {
        ApiImp.get().getTrainEditNethern("YOUR_API_TOKEN",id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<EditIntentApplyModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<EditIntentApplyModel> editIntentApplyModelBaseModel) {
                        mView.onLoadEditIntentApplyComplete(editIntentApplyModelBaseModel);
                    }
                });
    }

    @Override
    public void loadCompanyCityModel() {
        ApiImp.get().getCompanyArea("YOUR_API_TOKEN").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CompanyCityModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<CompanyCityModel> companyCityModelBaseModel) {
                        mView.onLoadCompanyCityComplete(companyCityModelBaseModel);
                    }

                });
    }
}
