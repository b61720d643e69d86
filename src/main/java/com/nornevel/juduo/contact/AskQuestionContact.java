/*
 * Pairs a multipart picture upload, keyed by a RequestBody and answered with a PicModel, with a
 * post that takes atentId, content, a pic string and anonymity as an int, answered with an untyped
 * BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AskQuestionContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadUpLoadPicComplete(BaseModel<PicModel> model);

        void onLoadDoAndroidComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadUpLoadPicModel(RequestBody key, MultipartBody.Part pic);

        void loadDoAndroidModel(int atentId, String content, String pic, int anonymity);
    }
}
