/*
 * Supports a report flow for a ReportContact view: fetching the ReportModel data, uploading one
 * picture and submitting a report. A submission carries a type, an id, content text and an images
 * string. Each method issues one ApiImp request on the io scheduler, observes on the Android main
 * thread, and hands the emitted BaseModel to a view callback for that request. All three share the
 * onLoadFailComplete error path, which carries no error detail. The presenter keeps only the view
 * reference, so it does not enforce the order in which the view calls the methods.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.ReportContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.ReportModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPresenter implements ReportContact.Presenter{

    /**
     * Final and assigned only in the constructor; every observer below calls into it.
     */
    final ReportContact.View mView;

    public ReportPresenter(ReportContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadReportModel() {
        String token ="YOUR_API_TOKEN";
        // The token-only request yields BaseModel<ReportModel>, delivered to onLoadReportComplete.
        ApiImp.get()
                .getViolations(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ReportModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<ReportModel> baseModel) {
                        mView.onLoadReportComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadSubmitModel(int type, int id, String content, String images) {
        String token = "YOUR_API_TOKEN";
        // type, id, content and images follow the token unchanged and are not checked here, so an
        // empty content or images string is sent exactly as given.
        ApiImp.get()
                .getDoReport(token,type,id,content,images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    // No completion callback exists on the view, so nothing happens here after a
                    // successful submit.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure ends here; the view sees only
                        // onLoadFailComplete, the same signal the other two requests use.
                        e.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // An untyped BaseModel is forwarded, and the view decides from it whether
                        // the submit succeeded.
                        mView.onLoadSubmitComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody folder, MultipartBody.Part file) {
        // Unlike the other two requests, no token is sent; the BaseModel<PicModel> result goes to
        // onLoadPicComplete.
        ApiImp.get()
                .upLoadPic(folder,file)
                .subscribeOn(Schedulers.io())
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
                        mView.onLoadPicComplete(baseModel);
                    }
                });
    }
}
