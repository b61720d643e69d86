/*
 * Declares view and presenter contracts for paging CollectedZhiWeiModel entries by favtype and
 * page, and for a delete request.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CollectedZhiWeiModel;

public class PersonMyCollectedContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadPersonMyCollectedComplete(BaseModel<CollectedZhiWeiModel> collectedZhiWeiModel);

        void onLoadDeleteFavComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadPersonMyCollectedModel(int favtype, int page);

        /**
         * Takes only an int type; its result arrives at the view as a raw BaseModel through
         * onLoadDeleteFavComplete.
         */
        void loadDeleteModel(int type);
    }
}
