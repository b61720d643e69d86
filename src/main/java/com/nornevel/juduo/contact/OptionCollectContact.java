/*
 * Declares view and presenter contracts for one request keyed by an int type and an int id,
 * returning a wrapped AlreadyTouModel to the view.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.AlreadyTouModel;
import com.nornevel.juduo.model.BaseModel;

public class OptionCollectContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadOptionCollectComplete(BaseModel<AlreadyTouModel> alreadyTouModel);
    }

    public interface Presenter extends BasePresenter {
        void loadOptionCollectModel(int type, int id);
    }
}
