/*
 * Drives the four requests of the resume editing screen: image upload, a lookup by type id and
 * name through getConstans, fetching a resume by id, and saving a resume. Each method subscribes
 * on an RxJava IO thread and observes on the Android main thread, sending success to its own view
 * callback and any error to onLoadFailComplete. The presenter holds only the view, so fetched
 * resume data and uploaded images must be kept by the view and passed back into loadBuChongModel.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.CreateResumeContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ExpireModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateResumePresenter implements CreateResumeContact.Presenter {

    final CreateResumeContact.View mView;

    public CreateResumePresenter(CreateResumeContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadUpLoadPicModel(RequestBody key, MultipartBody.Part pic) {
        // key and pic go to upLoadPic unchanged, as in the other presenters with this method.
        ApiImp.get().upLoadPic(key, pic).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<PicModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<PicModel> baseModel) {
                        mView.onLoadUpLoadPicComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadExpertModel(int typeId, String name) {
        // typeId and name are passed through without checks. The result comes back typed as
        // ExpireModel, even though the method and callback are named for Expert.
        ApiImp.get().getConstans("YOUR_API_KEY", typeId,name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ExpireModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ExpireModel> baseModel) {
                        mView.onLoadExpertComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadGetResume(int companyId) {
        // Only companyId varies. The returned JianLiEditModel goes to the view whole, and nothing
        // here keeps it for the later save.
        ApiImp.get().getForGetResume("YOUR_API_KEY", companyId).subscribeOn(Schedulers.io())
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
                    public void onNext(BaseModel<JianLiEditModel> baseModel) {
                        mView.onLoadGetResumeComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadBuChongModel(String resumename, String place, String wish, String beizhu, String img, String work, String edu, int resumeId) {
        // Eight arguments go through in order: resumename, place, wish, beizhu, img, work, edu,
        // then resumeId. The first seven are all String, so a reordering compiles silently and
        // sends values into the wrong parameters.
        ApiImp.get().getResume("YOUR_API_KEY", resumename, place, wish, beizhu, img, work, edu,resumeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Every request in this presenter reports failure through this one
                        // callback, so the view cannot tell which call failed.
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.onLoadBuChongComplete(baseModel);
                    }
                });
    }
}
