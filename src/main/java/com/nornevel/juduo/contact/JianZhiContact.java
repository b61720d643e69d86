/*
 * Declares view and presenter contracts for two loads: parameters keyed by an int pid, and a
 * JianZhiModel search by keyword, page, page size, province, city and sort order.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianZhiModel;

public class JianZhiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        /**
         * Uses a raw BaseModel, so the parameters payload has no compile-time type.
         */
        void onLoadJzParamsComplete(BaseModel jzParamsModel);

        void onLoadJianZhiComplete(BaseModel<JianZhiModel> jianZhiModel);
    }

    public interface Presenter extends BasePresenter {
        void loadJzParamsModel(int pid);

        void loadJianZhiModel(String keyword, int page, int pageSize, String province, String city, int sort);
    }
}
