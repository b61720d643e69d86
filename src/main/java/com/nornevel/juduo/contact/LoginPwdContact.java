/*
 * Declares view and presenter contracts for one login request returning a wrapped UserModel. Its
 * loadLoginModel signature matches LoginContact's, including the sms and login_type parameters.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.UserModel;

public class LoginPwdContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadLoginComplete(BaseModel<UserModel> userModel);
    }

    public interface Presenter extends BasePresenter {
        void loadLoginModel(String phone, String sms, String zone, int login_type);
    }
}
