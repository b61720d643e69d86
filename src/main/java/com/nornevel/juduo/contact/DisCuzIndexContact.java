/*
 * Feed contract: one page of FindCkModel by type and page, plus a like call and a follow call that
 * both take topic_id and id and both answer with an untyped BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.FindCkModel;

public class DisCuzIndexContact {

    public interface View extends BaseView {
        void onLoadDisCuzIndexComplete(BaseModel<FindCkModel> model);

        void onLoadCareComplete(BaseModel model);

        void onLoadDoZanComplete(BaseModel model);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadDisCuzIndexModel(int type, int page);

        void loadDoZanModel(int topic_id, int id);

        void loadCareModel(int topic_id, int id);
    }
}
