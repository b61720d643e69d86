/*
 * Declares view and presenter contracts for two separate loads: a CompanyCityModel list and an
 * IntentApplyModel list filtered by status and paged. Each load has its own result callback, but
 * the view declares only one argument-free failure callback, so a failure cannot say which load it
 * came from.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.IntentApplyModel;

public class IntentApplyContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadCompanyCityComplete(BaseModel<CompanyCityModel> cityModel);

        void onLoadIntentApplyComplete(BaseModel<IntentApplyModel> intentApplyModel);
    }

    public interface Presenter extends BasePresenter {
        void loadCompanyCityModel();

        void loadIntentApplyModel(int status,int page,int page_size);
    }
}
