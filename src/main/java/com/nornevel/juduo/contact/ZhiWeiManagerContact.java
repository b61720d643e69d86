/*
 * A paged list filtered by status, plus three single-id actions. Each method has its own View
 * callback, and all share onLoadFailComplete. Only the list result is typed, as
 * BaseModel<ManagerOptionModel>.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ManagerOptionModel;

public class ZhiWeiManagerContact {

    public interface Presenter extends BasePresenter {

        void loadZhiWeiManagerModel(int page, int status);

        /**
         * This method and the two below each take only the entry id. Their results come back as
         * untyped BaseModel through separate callbacks.
         */
        void loadOpenCloseOptionModel(int id);

        void loadDeleteManagerOptionModel(int id);

        void loadDoRefreshOptionModel(int id);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadZhiWeiManagerComplete(BaseModel<ManagerOptionModel> data);

        void onLoadOpenCloseOptionComplete(BaseModel data);

        void onLoadDeleteManagerOptionComplete(BaseModel data);

        void onLoadDoRefreshOptionComplete(BaseModel data);

    }



}
