/*
 * Drives a PublicTopicContact view through four server calls: loading the topic list, a call
 * taking an int and a key, uploading one picture and submitting the composed post. Each builds an
 * RxJava Observable on the IO scheduler, observes it on the Android main thread and sends its one
 * result to a dedicated view callback. Any error is logged and reported through
 * onLoadFailComplete. The view passed to the constructor is the only state, so nothing ties the
 * calls into a fixed order.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PublicTopicContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.PublicTopicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicTopicPresenter implements PublicTopicContact.Presenter {

    /**
     * Final and set once; a null here would make each callback throw a NullPointerException.
     */
    final PublicTopicContact.View mView;
    public PublicTopicPresenter(PublicTopicContact.View View) {
        this.mView = View;
    }

    @Override
    public void loadPublicTopicModel() {
        ApiImp.get().getTrainTopicList("YOUR_API_TOKEN").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PublicTopicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PublicTopicModel> publicTopicModelBaseModel) {
                        mView.onLoadPublicTopicComplete(publicTopicModelBaseModel);
                    }
                });
    }

    @Override
    public void loadExpertModel(int on, String key) {
        // The int and key pass through unchanged after the token, and the raw BaseModel reply goes
        // to onLoadExpertComplete.
        ApiImp.get().getAddConstans("YOUR_API_TOKEN",on,key).subscribeOn(Schedulers.io())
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
                        mView.onLoadExpertComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody description, MultipartBody.Part part) {
        // Same upload as the other presenters, but success lands in onLoadPicComplete rather than
        // onLoadUpLoadPicComplete, since this view's contract names it differently.
        ApiImp.get().upLoadPic(description,part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PicModel> picModelBaseModel) {
                        mView.onLoadPicComplete(picModelBaseModel);
                    }

        });
    }

    @Override
    public void loadPublicContentModel(int id, String a_title, String a_stick, String a_content, int a_type, String a_pics, String a_send_persons, int a_schools,int over_status) {
        // Nine values follow the token in parameter order; a_type, a_schools and over_status are
        // ints and the rest are strings, so a swap among the strings would compile and go
        // unnoticed.
        ApiImp.get().getTrainPublicAsk("YOUR_API_TOKEN",id, a_title,a_stick,a_content,a_type,a_pics,a_send_persons,a_schools,over_status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // The Throwable stays in the log, and the view learns only that some
                        // request failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Receives the raw reply; this presenter does not look inside it.
                        mView.onLoadPublicContentComplete(baseModel);
                    }
                });
    }
}
