/*
 * Paged list contract: the Presenter loads one page of CompanyInviteModel, and the View gets it
 * through onLoadCompanyInviteComplete or hears of a failure.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyInviteModel;

public class CompanyInviteContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadCompanyInviteComplete(BaseModel<CompanyInviteModel> model);
    }

    public interface Presenter extends BasePresenter {
        void loadCompanyInviteModel(int page);
    }
}
