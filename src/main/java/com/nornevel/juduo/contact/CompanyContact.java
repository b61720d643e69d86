/*
 * Company profile contract: load the stored info and the city data, upload a picture, and save the
 * profile. Every success callback is typed except onLoadCompanyComplete, the save reply.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.CompanyInfoModel;
import com.nornevel.juduo.model.PicModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyContact {

    public interface View extends BaseView {
        void onLoadUpLoadPicComplete(BaseModel<PicModel> model);

        void onLoadCompanyComplete(BaseModel model);

        void onLoadCompanyInfoComplete(BaseModel<CompanyInfoModel> model);

        void onLoadCompanyCityComplete(BaseModel<CompanyCityModel> model);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        /**
         * Eighteen parameters: people, tiyan, authflag and vip are ints and the other fourteen are
         * strings, so swapping two strings still compiles and only careful argument order keeps
         * the fields right.
         */
        void loadCompanyModel(String firmname, String address, String logo, int people, String desc, String businessServiceOutlet, String tdesc, String lxrname, String lxrzhiwei, String mobile, String link, int tiyan, int authflag, int vip, String company, String lianxiren, String tel, String img);

        void loadUpLoadPicModel(RequestBody key, MultipartBody.Part pic);

        void loadCompanyCityModel();

        void loadCompanyInfoModel();
    }
}
