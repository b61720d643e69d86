/*
 * Declares view and presenter contracts for loading a MianShiTipsModel by an int id and for
 * answering it with an int status and a String reason.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.MianShiTipsModel;

public class MianShiPersonDetailContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadMianShiPersonDetailComplete(BaseModel<MianShiTipsModel> mianShiTipsModel);

        void onLoadAccetpMianShiComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadMianShiPersonDetailModel(int id);

        /**
         * The answer result reaches the view as a raw BaseModel through
         * onLoadAccetpMianShiComplete.
         */
        void loadAcceptMianShiModel(int id, int status, String reason);
    }
}
