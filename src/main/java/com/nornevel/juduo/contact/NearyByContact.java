/*
 * Declares view and presenter contracts for a paged NearByWorkModel load filtered by position and
 * an int juli.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NearByWorkModel;

public class NearyByContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadNearyByComplete(BaseModel<NearByWorkModel> workModel);
    }

    public interface Presenter extends BasePresenter {
        /**
         * lng and lat are Strings, so the compiler does not check numeric format or order.
         */
        void loadNearyByModel(int page, String lng, String lat, int juli);
    }
}
