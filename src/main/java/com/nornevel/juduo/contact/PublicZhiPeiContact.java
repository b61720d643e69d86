/*
 * Declares view and presenter contracts for a publish flow: loading ZhiPeiPublicModel parameters
 * by pid, a multipart image upload, and a submit. The submit result is a raw BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.ZhiPeiPublicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicZhiPeiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadPublicParamsComplete(BaseModel<ZhiPeiPublicModel> publicModel);

        void onLoadUpLoadPicComplete(BaseModel<PicModel> picModel);

        void onLoadPublicZhiPeiComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadPublicParamsModel(int pid);

        void loadUpLoadPicModel(RequestBody requestBody, MultipartBody.Part part);

        /**
         * Takes seven positional parameters. price, director and leadPname are ints while pname
         * and time are Strings, so the compiler cannot tell the three adjacent ints apart.
         */
        void loadPublicZhiPeiModel(int id, String title, String pname, String time, int price, int director, int leadPname);
    }
}
