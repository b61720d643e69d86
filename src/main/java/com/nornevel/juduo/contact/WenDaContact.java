/*
 * Single paged load filtered by an int age and a career String. It reports BaseModel<WenDaModel>
 * through onLoadWenDaComplete or failure through onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.WenDaModel;

public class WenDaContact {

    public interface Presenter extends BasePresenter {

        void loadWenDaModel(int age, String career, int page);


    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadWenDaComplete(BaseModel<WenDaModel> data);

    }



}
