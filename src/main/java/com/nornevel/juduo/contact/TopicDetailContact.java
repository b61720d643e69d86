/*
 * Contract for a topic screen: a detail load, a paged list, a like-style action and a follow-style
 * action. Each reports through its own View callback, and all share onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.model.TopicDetailModel;

public class TopicDetailContact {

    public interface Presenter extends BasePresenter {

        /**
         * The order here is topic_id, page, mood_id, status, unlike
         * SportDetailContact.loadSportListModel, which puts page first. Both are all-int, so a
         * mix-up still compiles.
         */
        void loadSportListModel(int topic_id, int page, int mood_id, int status);

        void loadDoZanModel(int id, int type);

        /**
         * Takes type first, then topicId.
         */
        void   loadCareModel( int type,  int topicId);
        void   loadTopicDetailModel(int topic_id);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadSportListComplete(BaseModel<TopicDetailItemModel> data);

        void onLoadDoZanComplete(BaseModel data);

        void onLoadCareComplete(BaseModel data);

        void onLoadTopicDetailComplete(BaseModel<TopicDetailModel> data);

    }



}
