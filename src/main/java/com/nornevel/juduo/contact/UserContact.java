/*
 * Three void loads with matching View callbacks and a shared failure callback. Only the home
 * load's result is typed, as BaseModel<UserCenterModel>.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.UserCenterModel;

public class UserContact {

    public interface Presenter extends BasePresenter {

        void loadUserHomeModel();

        void loadDaKaModel();

        void loadJobStatusModel(String value);


    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadUserHomeComplete(BaseModel<UserCenterModel> data);

        void onLoadDaKaComplete(BaseModel data);

        /**
         * Unlike the other callbacks, this name has no Complete suffix. It answers
         * loadJobStatusModel.
         */
        void onLoadJobStatus(BaseModel data);

    }



}
