/*
 * Declares the view and presenter contracts for loading HotZhaoCompanyModel data by an int page
 * number. The view receives either a BaseModel-wrapped result or a failure call that carries no
 * arguments.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HotZhaoCompanyModel;

public class HotZhaoMingQiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadHotZhaoMingQiComplete(BaseModel<HotZhaoCompanyModel> hotZhaoCompanyModel);
    }

    public interface Presenter extends BasePresenter {
        void loadHotZhaoMingQiModel(int page);
    }
}
