/*
 * Contract for four void Presenter loads with matching View callbacks and a shared parameterless
 * failure callback. Only the exchange list result is typed, as BaseModel<ScoreExchangeModel>.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreExchangeModel;

public class ScoreExchangeContact {

    public interface Presenter extends BasePresenter {


        void loadScoreExchangeModel();

        void loadScoreMianShiExchangeModel();//面试积分兑换

        void loadConvertZwModel();

        void loadDaKaModel();

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadScoreExchangeComplete(BaseModel<ScoreExchangeModel> data);

        /**
         * This callback and the two below take a raw BaseModel with no type argument, so
         * implementations get no typed payload from them.
         */
        void onLoadScoreMianShiComplete(BaseModel data);

        void onLoadConvertZwComplete(BaseModel data);

        void onLoadDaKaComplete(BaseModel data);
    }



}
