/*
 * Paged list contract: the Presenter asks for one page, and the View gets
 * BaseModel<CompanyCollectModel> back or onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCollectModel;

public class CompanyCollectContact {

    public interface View extends BaseView {
        void onLoadCompanyCollectComplete(BaseModel<CompanyCollectModel> models);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadCompanyCollectModel(int page);
    }
}
