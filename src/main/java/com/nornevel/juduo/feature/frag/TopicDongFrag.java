/*
 * Shows the posts of the topic whose id arrives in the arguments, and handles like, follow and
 * open actions on each post. init sets the status bar, binds the list, reads "id" and calls
 * setListener, which requests the list with scene 1, order 1 and the current page. The list is
 * requested again in onResume, whenever the fragment becomes visible, and after a successful like
 * or follow, so the list shows the new state. Like and follow show the shared loading dialog, and
 * their callbacks dismiss it. Nothing in this class changes page, so every list request asks for
 * page 1.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActDongTaiDetailAct;
import com.nornevel.juduo.act.PagerActivity;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.contact.TopicDetailContact;
import com.nornevel.juduo.databinding.ActTopicDongBinding;
import com.nornevel.juduo.feature.adapter.TopicDetailAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.model.TopicDetailModel;
import com.nornevel.juduo.presenter.TopicDetailPresenter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

public class TopicDongFrag extends BaseWithOutTitleFragment<ActTopicDongBinding> implements TopicDetailAdapter.OnItemClickListener, TopicDetailContact.View {


    private ActTopicDongBinding binding;
    private TopicDetailAdapter adapter;
    private TopicDetailContact.Presenter presenter;
    /**
     * id selects the topic. ord and scene stay at 1 and are sent unchanged with each list request.
     */
    private int id;
    private int ord = 1;
    private int page = 1;
    private int scene = 1;

    public static final int successaction = 146;


    @Override
    protected void init(ActTopicDongBinding v) {
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, getActivity());
        binding = v;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        id = getArguments().getInt("id");
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_topic_dong;
    }

    /**
     * init reads id back as the topic to load.
     */
    public static TopicDongFrag newInstance(int type,int id) {
        TopicDongFrag imagePageFragment = new TopicDongFrag();

        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        bundle.putInt("id", id);

        return imagePageFragment;
    }

    private void setListener() {
        adapter = new TopicDetailAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new TopicDetailPresenter(this);
        presenter.loadSportListModel(id, scene, ord, page);
    }

    @Override
    public void onItemChildClick(List<String> data, int pos) {
        Intent intent = new Intent(mContext, PagerActivity.class);
        // The cast requires the adapter to pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra("DATA", (ArrayList<String>) data);
        intent.putExtra("INDEX", pos);
        mContext.startActivity(intent);
    }

    @Override
    public void onItemChildItemClick(final TopicDetailItemModel.ListsBean data, final int position) {

    }

    /**
     * t selects the action: 0 likes the post with type 1, 1 sends a follow request with the post's
     * id, and 2 opens ActDongTaiDetailAct. Any other value does nothing.
     */
    @Override
    public void onItemCareClick(TopicDetailItemModel.ListsBean data, int t) {
        if (t == 1) {
            takeCare(data.getId());
        } else if (t == 0) {
            dianzanAction(data.getId(), 1);
        } else if (t == 2) {
            startActivityForStatus(ActDongTaiDetailAct.class, data.getId());
        }
    }


    //进行点赞事件
    private void dianzanAction(final int id, int type) {
        // Dismissed in onLoadDoZanComplete, on both the success and the failure path.
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id, type);

    }

    /**
     * An empty later page only shows a toast and leaves page alone. A non-success result changes
     * nothing except hiding the loading view.
     */
    @Override
    public void onLoadSportListComplete(BaseModel<TopicDetailItemModel> data) {
        showLoading(false, "加载中...");
        if (data.getSuccess() == 1) {
            List<TopicDetailItemModel.ListsBean> list = data.getData().getLists();
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                } else {
                    adapter.setItems(list);
                }
            } else if (list != null && list.size() != 0) {
                adapter.addItem(list);
            } else {
                T.showShort(mContext, "无更多内容");
            }
        }

    }

    @Override
    public void onLoadDoZanComplete(BaseModel data) {
        shapeLoadingDialog.dismiss();
        if (data.getSuccess() == 1) {
            T.showShort(mContext, data.getMsg());
            // Reloads with the same arguments so the liked post shows its new state.
            presenter.loadSportListModel(id, scene, ord, page);
        } else {
            T.showShort(mContext, data.getMsg());
        }
    }

    @Override
    public void onLoadCareComplete(BaseModel data) {
        shapeLoadingDialog.dismiss();
        if (data.getSuccess() == 1) {
            T.showShort(mContext, data.getMsg());
            getList();
        } else
            T.showShort(mContext, data.getMsg());
    }

    //关注
    public void takeCare(int t) {
        // Dismissed in onLoadCareComplete.
        shapeLoadingDialog.show();
        presenter.loadCareModel(t, 2);
    }

    @Override
    public void onLoadFailComplete() {

    }


    private void getList() {
        // Shows the loading view on each reload, and onLoadSportListComplete hides it again.
        showLoading(true, "加载中...");
        presenter.loadSportListModel(id, scene, ord, page);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so coming back from the detail or image pager screen refreshes
        // the posts.
        super.onResume();
        getList();
    }

    @Override
    public void onLoadTopicDetailComplete(BaseModel<TopicDetailModel> data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only on becoming visible. Hiding the fragment sends no request.
        if(!hidden) {
            getList();
        }
    }
}
