/*
 * Declares the view and presenter contracts for loading HuaTiModel data by an int page. The view
 * receives either a BaseModel-wrapped result or a failure call with no arguments.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HuaTiModel;

public class HuaTiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadHuaTiComplete(BaseModel<HuaTiModel> huaTiModel);
    }

    public interface Presenter extends BasePresenter {
        void loadHuaTiModel(int page);
    }
}
