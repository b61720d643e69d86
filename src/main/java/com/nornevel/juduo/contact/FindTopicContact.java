/*
 * Groups a presenter that loads topics for a title and page, or a care result for a type and id,
 * with a view holding one callback per result plus one for failure.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicModel;

public class FindTopicContact {

    public interface View extends BaseView {
        void onLoadFindTopicComplete(BaseModel<TopicModel> data);

        void onLoadCareComplete(BaseModel data);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadFindTopicModel(String title, int page);

        void loadCareModel(int type, int id);
    }
}
