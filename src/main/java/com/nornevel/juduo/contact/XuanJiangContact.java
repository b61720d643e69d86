/*
 * Single paged load filtered by show_time and cate_id ints. It reports BaseModel<XuanJianModel> or
 * calls onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.XuanJianModel;

public class XuanJiangContact {

    public interface Presenter extends BasePresenter {

        void loadXuanJiangModel(int page, int show_time, int cate_id);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadXuanJiangComplete(BaseModel<XuanJianModel> data);

    }



}
