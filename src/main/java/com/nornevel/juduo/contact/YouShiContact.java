/*
 * One void load taking two Strings, title and value. The View receives an untyped BaseModel or the
 * parameterless failure callback.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;

public class YouShiContact {

    public interface Presenter extends BasePresenter {

        void loadYouShiModel(String title, String value);


    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadYouShiComplete(BaseModel data);

    }



}
