/*
 * Declares view and presenter contracts for a NewCompanyModel search by keyword, page, page size,
 * city and type, and for an add action.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NewCompanyModel;

public class NewCompanyContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadNewCompanyComplete(BaseModel<NewCompanyModel> companyModel);

        void onLoadAddQiuZhiComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadNewCompanyModel(String keyword, int page, int pageSize, String city, int type);

        /**
         * person_id is an int while cid is a String, and the add result is an untyped raw
         * BaseModel.
         */
        void loadAddQiuZhiModel(int person_id, String cid);
    }
}
