/*
 * Declares the view and presenter contracts for loading SkyXuanJianModel data by an int pid with
 * page and page size. The view receives a wrapped result or a failure call.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SkyXuanJianModel;

public class KongZhongXuanContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadKongZhongXuanComplete(BaseModel<SkyXuanJianModel> skyXuanJianModel);
    }

    public interface Presenter extends BasePresenter {
        void loadKongZhongXuanModel(int pid, int page, int pageSize);
    }
}
