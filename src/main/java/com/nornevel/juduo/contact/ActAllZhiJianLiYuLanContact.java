package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TalentDetailModel;

/**
 * Contract of the candidate resume screen (company side): load a talent's resume and favourite it.
 */
public class ActAllZhiJianLiYuLanContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadActAllZhiJianLiYuLanComplete(BaseModel<TalentDetailModel> model);

        void onLoadCollectTabentComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadActAllZhiJianLiYuLanModel(int id);

        void loadCollectTablentModel(int id);
    }
}
