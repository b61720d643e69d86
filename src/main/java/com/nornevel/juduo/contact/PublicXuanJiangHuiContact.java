/*
 * Declares view and presenter contracts for publishing an event entry: a multipart image upload, a
 * submit request, and a XuanJiangHuiModel load by id. The submit result is a raw BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.XuanJiangHuiModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicXuanJiangHuiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadUpLoadPicComplete(BaseModel<PicModel> picModel);

        void onLoadPublicXuanJiangHuiComplete(BaseModel model);

        void onLoadXuanJiangHuiComplete(BaseModel<XuanJiangHuiModel> xuanJiangHuiModel);
    }

    public interface Presenter extends BasePresenter {
        void loadUpLoadPicModel(RequestBody requestBody, MultipartBody.Part part);

        /**
         * Takes seven positional parameters; date_id is the only int besides id, and the five
         * Strings can be swapped at a call site without a compile error.
         */
        void loadPublicXuanJiangHuiModel(int id, String title, int date_id, String sponsordName, String ruchang, String schedule, String details);

        void loadXuanJiangHuiModel(int id);
    }
}
