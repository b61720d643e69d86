/*
 * Same shape as DongDynicContact, except that the feed page is typed as DongDynicModel instead of
 * HomePageDongDynicModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.DongDynicModel;

public class DongDynicWenContact {

    public interface View extends BaseView {
        void onLoadDongDynicComplete(BaseModel<DongDynicModel> info);

        void onLoadDoZanComplete(BaseModel res);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadDongDynicModel(int page);

        void loadDoZanModel(int topic_id, int id);
    }
}
