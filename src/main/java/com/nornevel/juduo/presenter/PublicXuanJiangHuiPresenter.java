/*
 * Connects a PublicXuanJiangHuiContact view to three server calls: submitting a form of seven
 * values, uploading a picture and loading an existing entry by id. Each request is subscribed on
 * the IO scheduler and observed on the Android main thread, and its single reply goes to the
 * matching view callback. Any error is logged and reported through onLoadFailComplete. The view
 * fixed at construction is the only shared state.
 */
package com.nornevel.juduo.presenter;

import com.nornevel.juduo.contact.PublicXuanJiangHuiContact;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.XuanJiangHuiModel;
import com.nornevel.juduo.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicXuanJiangHuiPresenter  implements PublicXuanJiangHuiContact.Presenter {

    /**
     * Read by every callback, all of which run on the main thread.
     */
    final PublicXuanJiangHuiContact.View mView;
    public PublicXuanJiangHuiPresenter(PublicXuanJiangHuiContact.View view){
        this.mView = view;
    }

    @Override
    public void loadPublicXuanJiangHuiModel(int id, String m_pics, int m_money, String m_title, String m_lecturer, String m_lethern_time, String m_content) {
        // Values go through by position after the token; m_money is the only int besides id, so a
        // mix-up among the five strings would still compile.
        ApiImp.get().getTrainPublicLecture("YOUR_API_TOKEN",id,m_pics,m_money,m_title,m_lecturer,m_lethern_time,m_content).subscribeOn(Schedulers.io())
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
                        mView.onLoadPublicXuanJiangHuiComplete(baseModel);
                    }
                });
    }

    @Override
    public void loadUpLoadPicModel(RequestBody description, MultipartBody.Part part) {
        // The description body and part are sent as the caller built them; nothing is validated
        // here.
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
                        mView.onLoadUpLoadPicComplete(picModelBaseModel);
                    }
                });
    }

    @Override
    public void loadXuanJiangHuiModel(int id) {
        // The typed XuanJiangHuiModel reply reaches onLoadXuanJiangHuiComplete only when the
        // request succeeds; on failure the view gets onLoadFailComplete instead and no data.
        ApiImp.get().getTrainEditLethern("YOUR_API_TOKEN",id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<XuanJiangHuiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.onLoadFailComplete();
                    }

                    @Override
                    public void onNext(BaseModel<XuanJiangHuiModel> xuanJiangHuiModelBaseModel) {
                        mView.onLoadXuanJiangHuiComplete(xuanJiangHuiModelBaseModel);
                    }
                });
    }
}
