/*
 * Three void loads: a paged list filtered by city, area and state, a city list, and a region
 * lookup. Each reports through its own typed View callback, and all share onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.ZhaoPinHuiModel;

public class ZhaoPinHuiContact {

    public interface Presenter extends BasePresenter {
        /**
         * All four arguments are ints in the order page, city, area, state, so transposed
         * arguments still compile.
         */
        void loadZhaoPinHuiModel(int page, int city, int area, int state);

        void loadCompanyCityModel();

        void loadRegionModel(int region);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadZhaoPinHuiComplete(BaseModel<ZhaoPinHuiModel> data);

        void onLoadCompanyCityComplete(BaseModel<CompanyCityModel> data);

        void onLoadRegionComplete(BaseModel<CurrentCityModel> data);

    }



}
