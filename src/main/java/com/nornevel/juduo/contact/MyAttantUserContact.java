/*
 * Declares the view and presenter contracts for loading HomeUserPageModel data by an int page. The
 * view receives a wrapped result or an argument-free failure call.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeUserPageModel;

public class MyAttantUserContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadAttantUserComplete(BaseModel<HomeUserPageModel> userPageModel);
    }

    public interface Presenter extends BasePresenter {
        void loadAttantUserModel(int page);
    }
}
