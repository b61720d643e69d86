/*
 * Three requests keyed by one int id, matched by name to three View callbacks. Only the detail
 * load returns a typed AllOptionDetailModel; the delivery and favourite replies are raw BaseModel,
 * and one failure callback serves the screen.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.AllOptionDetailModel;
import com.nornevel.juduo.model.BaseModel;

/**
 * Contract of the full-time job detail: load it, deliver a resume, favourite it.
 */
public class AllOptionDetailContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadOptionDetailComplete(BaseModel<AllOptionDetailModel> model);

        void onLoadPutResumeComplete(BaseModel model);

        void onLoadFavGangWei(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadOptionDetailModel(int id);

        void loadPutResume(int id);

        void loadFavgangwei(int id);
    }
}
