/*
 * Declares view and presenter contracts for one lookup by name, type and an int farm, whose result
 * reaches the view as a raw BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;

public class JuBenInfoContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadJuBenInfoComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadJuBenInfoModel(String name, String type, int farm);
    }
}
