/*
 * Single paged load filtered by show_time, company_id and cate_id. It reports
 * BaseModel<ZhiPeiV2Model> or calls onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiV2Model;

public class ZhiPeiZhuangQuContact {

    public interface Presenter extends BasePresenter {

        void loadZhiPeiZhuangQuModel(int page, int show_time, int company_id,int cate_id);
    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadZhiPeiZhuangQuComplete(BaseModel<ZhiPeiV2Model> data);

    }



}
