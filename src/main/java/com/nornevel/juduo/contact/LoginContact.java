/*
 * Declares view and presenter contracts for three requests: an SMS code by phone, a login by phone
 * and code, and a RongYunModel load by a token string. Each request has a typed result callback,
 * and the view declares only one shared failure callback.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.model.SmsModel;
import com.nornevel.juduo.model.UserModel;

public class LoginContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadSmsCodeComplete(BaseModel<SmsModel> smsModel);

        void onLoadLoginComplete(BaseModel<UserModel> userModel);

        void onLoadLoginRyComplete(BaseModel<RongYunModel> ryModel);
    }

    public interface Presenter extends BasePresenter {
        void loadSmsCodeModel(String phone, int to, int zone);

        /**
         * zone is a String here but an int in loadSmsCodeModel, so a caller holding one value has
         * to convert it between the two calls.
         */
        void loadLoginModel(String phone, String sms, String zone, int login_type);

        void loadLoginRyModel(String token);
    }
}
