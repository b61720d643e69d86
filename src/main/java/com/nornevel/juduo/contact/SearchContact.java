/*
 * Groups three paged searches, each returning void, with one View callback apiece. Each callback
 * is typed to a different model (SportModel, WenDaModel, TopicModel), and all share
 * onLoadFailComplete on failure.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SportModel;
import com.nornevel.juduo.model.TopicModel;
import com.nornevel.juduo.model.WenDaModel;

public class SearchContact {

    public interface Presenter extends BasePresenter {

        void loadSportModel(String career, int page);//竞赛

        /**
         * Has the same signature as WenDaContact.Presenter.loadWenDaModel: age, career, then page.
         */
        void loadWenDaModel(int age, String career, int page);//问答

        void loadFindTopicModel(String topic, int page);//话题

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadSportComplete(BaseModel<SportModel> data);

        void onLoadWenDaComplete(BaseModel<WenDaModel> data);

        void onLoadFindTopicComplete(BaseModel<TopicModel> data);

    }



}
