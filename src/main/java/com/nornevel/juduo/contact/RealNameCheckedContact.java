/*
 * Declares the Presenter and View pair for this screen. Every Presenter method returns void, so
 * results can only come back through the View's callbacks: one typed BaseModel callback per load,
 * plus a parameterless onLoadFailComplete for failures.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.UserAuthModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 实名认证
 */
public class RealNameCheckedContact {

    public interface Presenter extends BasePresenter {

        void loadRealNameCheckedModel(String username, String idcard, String cardfront, String cardreverse);

        void loadgetUserAuthModel();

        /**
         * The caller must build the OkHttp RequestBody and MultipartBody.Part before calling. The
         * matching callback receives a BaseModel<PicModel>.
         */
        void loadUpLoadPicModel(RequestBody fileType, MultipartBody.Part file);
    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadRealNameCheckedComplete(BaseModel data);

        void onLoadGetUserAuthComplete(BaseModel<UserAuthModel> data);

        void onLoadUpLoadPicComplete(BaseModel<PicModel> data);
    }



}
