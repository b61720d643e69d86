/*
 * Single paged load answered by BaseModel<ZhiPeiModel> through onLoadZhiPeiComplete, or by
 * onLoadFailComplete on failure.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiModel;

public class ZhiPeiContact {

    public interface Presenter extends BasePresenter {

        void loadZhiPeiModel(int page);


    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadZhiPeiComplete(BaseModel<ZhiPeiModel> data);

    }



}
