/*
 * Contract for a detail load, a paged list load and a follow-style action, all keyed by an int
 * competition id. Each has its own View callback, and they share onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SportDetailItemModel;
import com.nornevel.juduo.model.SportDetailModel;

public class SportDetailContact {

    public interface Presenter extends BasePresenter {

        void loadSportDetailModel(int competition_id);

        /**
         * All four arguments are ints in the order page, competition_id, rank_id, status. Swapping
         * any two still compiles, so call sites must keep this order.
         */
        void loadSportListModel(int page,  int competition_id, int rank_id, int status);

        void loadCareModel(  int type,int competition_id);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadSportDetailComplete(BaseModel<SportDetailModel> data);

        void onLoadSportListComplete(BaseModel<SportDetailItemModel> data);

        void onLoadCareComplete(BaseModel data);

    }



}
