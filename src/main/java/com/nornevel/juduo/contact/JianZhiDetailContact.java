/*
 * Declares view and presenter contracts for three requests keyed by an int id, called jid for the
 * sign-up request: a detail load, a favourite action and a sign-up. The detail result is typed as
 * JianZhiDetailModel, while the other two callbacks take raw BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianZhiDetailModel;

public class JianZhiDetailContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadJianZhiDetailComplete(BaseModel<JianZhiDetailModel> jzDetailModel);

        void onLoadFavGangWei(BaseModel model);

        void onLoadGetJzSingUp(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadJianZhiDetailModel(int id);

        void loadFavgangwei(int id);

        void loadGetJzSignUp(int jid);
    }
}
