/*
 * Declares view and presenter contracts for five requests: a RongYunModel load by token, three
 * lookups each taking a String type, and a collect action keyed by an int receiver_uid. The
 * lookups return three different payload types, ChatJianLiModel, CompanyChatInfoModel and
 * MishiInviteModel, through separate view callbacks. The collect result is a raw BaseModel.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ChatJianLiModel;
import com.nornevel.juduo.model.CompanyChatInfoModel;
import com.nornevel.juduo.model.MishiInviteModel;
import com.nornevel.juduo.model.RongYunModel;

public class LoginRyContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadLoginRyComplete(BaseModel<RongYunModel> ryModel);

        void onLoadLookUpSeeComplete(BaseModel<ChatJianLiModel> chatJianLiModel);

        void onLoadLookUpSeeCompanyComplete(BaseModel<CompanyChatInfoModel> chatInfoModel);

        void onLoadLookUpSeePersonComplete(BaseModel<MishiInviteModel> mishiInviteModel);

        void onLoadCollectTabentComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadLoginRyModel(String token);

        /**
         * The three lookup requests share the same String parameter shape, so the compiler cannot
         * catch a call made to the wrong one.
         */
        void loadLookUpSeePersonModel(String type);

        void loadLookUpSeeCompanyModel(String type);

        void loadLookUpSeeModel(String type);

        void loadCollectTablentModel(int receiver_uid);
    }
}
