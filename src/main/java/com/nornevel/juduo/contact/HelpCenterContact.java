/*
 * Groups a presenter with one argument-free load call and a view that gets either the typed help
 * center model or a bare failure callback.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HelpCenterModel;

public class HelpCenterContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadHelpCenterComplete(BaseModel<HelpCenterModel> model);
    }

    public interface Presenter extends BasePresenter {
        void loadHelpCenterModel();
    }
}
