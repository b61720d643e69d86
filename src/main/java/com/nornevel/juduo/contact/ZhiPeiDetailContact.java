/*
 * Single detail load keyed by an int id. It reports BaseModel<ZhiPeiDetailModel> through
 * onLoadZhiPeiDetailComplete or calls onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiDetailModel;

public class ZhiPeiDetailContact {

    public interface Presenter extends BasePresenter {

        void loadZhiPeiDetailModel(int id);


    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadZhiPeiDetailComplete(BaseModel<ZhiPeiDetailModel> data);

    }



}
