package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianLiEditModel;

/**
 * Contract shared by the job-intention form and its pickers: constants by scene, the stored resume and saving the intention.
 */
public class AddQiuZhiYiXiangContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadAddQiuZhiComplete(BaseModel model);

        void onLoadGetResumeComplete(BaseModel<JianLiEditModel> model);

        void onLoadEditComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadAddQiuZhiModel(int scene, String kwd);

        void loadGetResume(int scene);

        void loadEditintentionModel(int mode, int city, String yxhyid, String yxzwids, String salary1, String salary2);
    }
}
