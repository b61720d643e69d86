/*
 * One request by int id, answered with BaseModel<CompanyDetailModel> on success or
 * onLoadFailComplete otherwise.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyDetailModel;

public class CompanyDetailContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadCompanyDetailComplete(BaseModel<CompanyDetailModel> model);
    }

    public interface Presenter extends BasePresenter {
        void loadCompanyDetailModel(int id);
    }
}
