/*
 * Paged list contract: one page of ScoreExchangeRecordModel by page number, delivered to
 * onLoadExchangeRecordComplete or ending in onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreExchangeRecordModel;

public class ExchangeRecordContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadExchangeRecordComplete(BaseModel<ScoreExchangeRecordModel> model);
    }

    public interface Presenter extends BasePresenter {
        void loadExchangeRecordModel(int page);
    }
}
