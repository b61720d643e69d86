/*
 * Groups a presenter that loads the home page model or sends a change request for one id with a
 * view that takes each result, the second untyped, or a shared failure.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomePageModel;

public class HomeContact {

    public interface View extends BaseView {
        void onLoadHomeComplete(BaseModel<HomePageModel> model);

        void onLoadChangeItComplete(BaseModel model);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadHomeModel();

        void loadChangeIt(int id);
    }
}
