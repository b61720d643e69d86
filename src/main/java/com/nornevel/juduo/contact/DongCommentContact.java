/*
 * Paged list contract whose page arrives typed as BaseModel<MyAskModel>; failures go to
 * onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.MyAskModel;

public class DongCommentContact {

    public interface View extends BaseView {
        void onLoadDongCommentComplete(BaseModel<MyAskModel> model);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadDongCommentModel(int page);
    }
}
