/*
 * One void password change taking the old and new password Strings, answered by
 * onLoadUpdatePwdComplete or onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;

public class UpdatePwdContact {
    public interface Presenter extends BasePresenter {
        void loadUpdatePwdModel(String oldPassword,String newPassword);
    }

    public interface View extends BaseView {
        void onLoadUpdatePwdComplete(BaseModel data);
        void onLoadFailComplete();
    }
}
