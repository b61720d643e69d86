/*
 * Declares view and presenter contracts for paging OnLineJianLiModel data and for an argument-free
 * refresh request. The view has a typed list callback, a raw BaseModel refresh callback, and a
 * failure call.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.OnLineJianLiModel;

public class OnLineJianLiContact {

    public interface View extends BaseView {
        void onLoadOnLineJianLiComplete(BaseModel<OnLineJianLiModel> onLineJianLiModel);

        void onLoadFailComplete();

        void onLoadOnLineRefreshJianLiModel(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadOnLineJianLiModel(int page);

        void loadRefreshJianLiModel();
    }
}
