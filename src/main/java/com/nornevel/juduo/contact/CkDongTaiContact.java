/*
 * A paged CkDongTaiModel list, plus a second request whose reply is a BaseV2Model rather than a
 * BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.BaseV2Model;
import com.nornevel.juduo.model.CkDongTaiModel;

public class CkDongTaiContact {

    public interface View extends BaseView {
        void onLoadCkDongTaiComplete(BaseModel<CkDongTaiModel> model);

        void onLoadAtentFansComplete(BaseV2Model model);

        void onLoadFailComplete();
    }

    public interface Presenter extends BasePresenter {
        void loadCkDongTaiModel(int page);

        /**
         * Takes page and total_num, while the same-named callback in CareUsersContact answers a
         * request taking atentId and unatentId.
         */
        void loadAttentFansModel(int page, int total_num);
    }
}
