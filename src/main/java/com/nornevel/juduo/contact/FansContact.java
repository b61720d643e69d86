/*
 * Paged list contract: the Presenter loads a page of FansModel, and the View receives it or a
 * failure notice.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.FansModel;

public class FansContact {

    public interface View extends BaseView {
        void onLoadFansComplete(BaseModel<FansModel> model);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadFansModel(int page);
    }
}
