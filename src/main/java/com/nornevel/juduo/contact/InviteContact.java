/*
 * Declares the view and presenter contracts for loading InviteModel data by an int page. The view
 * receives a wrapped result or an argument-free failure call.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.InviteModel;

public class InviteContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadInviteComplete(BaseModel<InviteModel> inviteModel);
    }

    public interface Presenter extends BasePresenter {
        void loadInviteModel(int page);
    }
}
