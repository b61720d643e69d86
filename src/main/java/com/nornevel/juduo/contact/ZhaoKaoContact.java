/*
 * Single paged load with an int type filter. It reports BaseModel<NoticeModel> through
 * onLoadZhaoKaoComplete or calls onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NoticeModel;

public class ZhaoKaoContact {

    public interface Presenter extends BasePresenter {

        void loadZhaoKaoModel(int page,int type);


    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadZhaoKaoComplete(BaseModel<NoticeModel> data);

    }



}
