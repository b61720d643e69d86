/*
 * Declares the view and presenter contracts for a hot-search load, with one request taking no
 * arguments and two view callbacks: a wrapped HotSearchModel result, or a failure call.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HotSearchModel;

public class HotSearchContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadHotSearchComplete(BaseModel<HotSearchModel> hotSearchModel);
    }

    public interface Presenter extends BasePresenter {
        void loadHotSearchModel();
    }
}
