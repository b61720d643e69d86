/*
 * Single load taking an int type. The View receives BaseModel<MyAttentModel> on success or the
 * parameterless onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.MyAttentModel;

public class SportItemContact {

    public interface Presenter extends BasePresenter {

        void loadSportItemModel(  int type);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadSportItemComplete(BaseModel<MyAttentModel> data);

    }



}
