/*
 * Single-request contract: the Presenter saves one work-experience entry, and the View hears back
 * through an untyped BaseModel or a failure callback.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;

/**
 * Contract of the work-experience form.
 */
public class AddWorkJingLiContact {

    public interface View extends BaseView {
        void onLoadAddWorkJingLiComplete(BaseModel model);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        /**
         * Dates go as plain strings, so the caller keeps their format.
         */
        void loadAddWorkJingLiModel(int id, String companyname, String starttime, String endtime, String zhiwei, int ctag, String content);
    }
}
