/*
 * Declares view and presenter contracts for loading a PersonDetailModel by an int id and for an
 * action on that id with an int type and a text argument.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PersonDetailModel;

public class MianShiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadMianShiComplete(BaseModel<PersonDetailModel> personDetailModel);

        void onLoadActionComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadMianShiModel(int id);

        /**
         * The action result reaches the view as a raw BaseModel through onLoadActionComplete.
         */
        void loadActionModel(int id, int type, String mishituijianyijian);
    }
}
