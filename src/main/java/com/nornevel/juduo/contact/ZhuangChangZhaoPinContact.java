/*
 * Four void loads, each with its own View callback, sharing onLoadFailComplete. Three are typed:
 * the home data, a station-keyed detail and a paged list keyed by stype_id. The fourth,
 * loadChangeIt, gets an untyped result.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.model.ZhuangChangZhaoPinItemModel;
import com.nornevel.juduo.model.ZhuangChangZhaoPinModel;

public class ZhuangChangZhaoPinContact {

    public interface Presenter extends BasePresenter {

        void loadHomeModel();

        void loadZhuangChangZhaoPinModel(int station_id);

        void loadZhuangChangZhaoPinListModel(int page, int stype_id);

        /**
         * Unlike the other methods, this name lacks the load-Model pattern. It takes one int id,
         * and its callback is onLoadChangeItComplete with an untyped BaseModel.
         */
        void loadChangeIt(int id);
    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadHomeComplete(BaseModel<HomePageModel> data);

        void onLoadZhuangChangZhaoPinComplete(BaseModel<ZhuangChangZhaoPinModel> data);

        void onLoadZhuangChangZhaoPinListComplete(BaseModel<ZhuangChangZhaoPinItemModel> data);

        void onLoadChangeItComplete(BaseModel data);

    }



}
