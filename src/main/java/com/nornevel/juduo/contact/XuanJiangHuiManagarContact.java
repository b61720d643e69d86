/*
 * Pairs a paged list filtered by show_type with an operation on one item. Each has its own View
 * callback, and they share onLoadFailComplete.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.XuanJiangHuiItemModel;

public class XuanJiangHuiManagarContact {

    public interface Presenter extends BasePresenter {

        void loadXuanJiangHuiManagarModel(int page, int show_type);

        /**
         * The type argument selects the operation. Its result comes back untyped through
         * onLoadOperaterComplete.
         */
        void loadOperaterModel(int show_id, int type);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadXuanJiangHuiManagarComplete(BaseModel<XuanJiangHuiItemModel> data);

        void onLoadOperaterComplete(BaseModel data);

    }



}
