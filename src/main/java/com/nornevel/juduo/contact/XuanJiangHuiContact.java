/*
 * Single load keyed by show_id. Here that id is a String, while
 * XuanJiangHuiManagarContact.loadOperaterModel takes it as an int.
 */
package com.nornevel.juduo.contact;

import com.nornevel.juduo.base.BasePresenter;
import com.nornevel.juduo.base.BaseView;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.VideoModel;

public class XuanJiangHuiContact {

    public interface Presenter extends BasePresenter {

        void loadXuanJiangHuiModel(String show_id);

    }

    public interface View extends BaseView {

        void onLoadFailComplete();

        void onLoadXuanJiangHuiComplete(BaseModel<VideoModel> data);

    }



}
