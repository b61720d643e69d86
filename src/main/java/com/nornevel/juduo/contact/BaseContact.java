package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.ExchangeModel;
import com.nornevel.juduo.model.RongYunModel;

/**
 * Contract of the main screen: turns the located province and city into ids, loads the city's districts and the IM user info.
 */
public class BaseContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadBaseComplete(BaseModel<ExchangeModel> model);

        void onLoadRegionComplete(BaseModel<CurrentCityModel> model);

        void onLoadLoginRyComplete(BaseModel<RongYunModel> model);
    }

    public interface Presenter extends BasePresenter {
        void loadBaseModel(String phoneModel, String branId);

        void loadLoginRyModel(String rongtoken);

        void loadRegionModel(int cid);
    }
}
