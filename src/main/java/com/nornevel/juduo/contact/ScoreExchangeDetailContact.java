/*
 * Pairs a detail load by int id with a conversion request. Each has its own View callback,
 * alongside the parameterless onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ProductDetailModel;

public class ScoreExchangeDetailContact {

    public interface Presenter extends BasePresenter {

        void loadScoreExchangeDetailModel(int id);
        /**
         * Takes the item id, then name, phone and address as separate Strings. Its callback,
         * onLoadConvertComplete, receives an untyped BaseModel.
         */
        void loadDoConvertModel(int id, String username, String userphone, String address);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadScoreExchangeDetailComplete(BaseModel<ProductDetailModel> data);

        void onLoadConvertComplete(BaseModel data);
    }



}
