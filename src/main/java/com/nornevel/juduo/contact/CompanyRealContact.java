/*
 * Company verification contract: read the current state as AuthModel with no arguments, upload a
 * picture as multipart, and submit a company string with an img string. The submit reply is an
 * untyped BaseModel; the other two replies are typed.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.AuthModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyRealContact {

    public interface View extends BaseView {
        void onLoadCompanyRealComplete(BaseModel<AuthModel> model);

        void onLoadCompanySubmitComplete(BaseModel baseModel);

        void onLoadFailComplete();

        void onLoadUpLoadPicComplete(BaseModel<PicModel> model);
    }

    public interface Presenter extends BasePresenter {
        void loadCompanyRealModel();

        void loadUpLoadPicModel(RequestBody key, MultipartBody.Part pic);

        void loadCompanySubmitModel(String company, String img);
    }
}
