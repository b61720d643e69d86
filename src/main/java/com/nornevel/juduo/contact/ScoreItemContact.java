/*
 * One paged list contract: loadScoreItemModel takes a page number and an int type, and the View
 * gets either a BaseModel<ScoreDetailModel> or the parameterless failure callback.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreDetailModel;

public class ScoreItemContact {

    public interface Presenter extends BasePresenter {

        void loadScoreItemModel(int page,int type);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadScoreItemComplete(BaseModel<ScoreDetailModel> data);

    }



}
