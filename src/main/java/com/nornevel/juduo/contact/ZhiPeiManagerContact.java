/*
 * Pairs a paged list filtered by state with an operation on one entry. Each has its own View
 * callback, and they share onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiManagerModel;

public class ZhiPeiManagerContact {

    public interface Presenter extends BasePresenter {

        void loadZhiPeiManagerModel(int page,int state );

        /**
         * Takes the entry id, then an int type. The result arrives untyped through
         * onLoadTrainOperatComplete.
         */
        void loadTrainOperatModel(int id,  int type);


    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadZhiPeiManagerComplete(BaseModel<ZhiPeiManagerModel> data);

        void onLoadTrainOperatComplete(BaseModel data);

    }



}
