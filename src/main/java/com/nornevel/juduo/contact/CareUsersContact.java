/*
 * Pairs a paged user list (BaseModel<TakeUserModel>) with a follow call taking atentId and
 * unatentId. That reply arrives as BaseV2Model, not BaseModel, so its callback reads a different
 * response type.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.BaseV2Model;
import com.nornevel.juduo.model.TakeUserModel;

public class CareUsersContact {

    public interface View extends BaseView {
        void onLoadCareUsersComplete(BaseModel<TakeUserModel> model);

        void onLoadFailComplete();

        void onLoadAtentFansComplete(BaseV2Model model);
    }

    public interface Presenter extends BasePresenter {
        void loadCareUsersModel(int page);

        void loadAttentFansModel(int atentId, int unatentId);
    }
}
