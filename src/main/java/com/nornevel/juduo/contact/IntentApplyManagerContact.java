/*
 * Declares view and presenter contracts for paging IntentApplyManagerModel entries by an int page
 * and for deleting one entry by an int id.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.IntentApplyManagerModel;

public class IntentApplyManagerContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadIntentApplyManagerComplete(BaseModel<IntentApplyManagerModel> model);

        /**
         * Takes a raw BaseModel, so the compiler checks no payload type for the delete result.
         */
        void onLoadDeleteIntentApplyComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadIntentApplyManagerModel(int page);

        void loadDeleteIntentApplyModel(int id);
    }
}
