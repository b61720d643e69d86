/*
 * Pairs a View, whose two success callbacks take an untyped BaseModel, with a Presenter that
 * queries by scene and keyword and saves one entry from an id, three text fields and two times.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;

/**
 * Contract of the education-experience form: the education list (constants scene 6) and saving an entry.
 */
public class ActJiaoYuJingLiContact {

    public interface View extends BaseView {
        void onLoadFailComplete();

        void onLoadJiaoYuJingLiComplete(BaseModel model);

        void onLoadSaveJiaoYuJingComplete(BaseModel model);
    }

    public interface Presenter extends BasePresenter {
        void loadJiaoYuJingLiModel(int scene, String kwd);

        /**
         * Start and end times go as strings, so the caller keeps their format.
         */
        void loadEditSaveJiaoYuJingLiModel(int id, String schoolName, String xueLi, String zhuanYe, String startTime, String endTime);
    }
}
