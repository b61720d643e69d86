/*
 * Single paged load keyed by a career String. Its result arrives as BaseModel<SportModel> through
 * onLoadSportComplete, or failure through onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SportModel;

public class SportContact {

    public interface Presenter extends BasePresenter {

        void loadSportModel(String career, int page);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadSportComplete(BaseModel<SportModel> data);

    }



}
