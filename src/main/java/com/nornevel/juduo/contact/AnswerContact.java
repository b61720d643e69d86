/*
 * Paged list contract: the Presenter fetches one page by number, and the View receives it as
 * BaseModel<AnswerModel> or is told the load failed.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.AnswerModel;
import com.nornevel.juduo.model.BaseModel;

public class AnswerContact {

    public interface View extends BaseView {
        void onLoadAnswerComplete(BaseModel<AnswerModel> model);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadAnswerModel(int page);
    }
}
