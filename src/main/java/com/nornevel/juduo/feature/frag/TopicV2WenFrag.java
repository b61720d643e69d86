/*
 * Lists the questions of one topic, fetched through TopicDetailPresenter with scene 2, ord 1 and
 * the id from the arguments. init reads the id, and setListener builds the TopicWenDaAdapter and
 * presenter and sends the first request, whose result arrives in onLoadSportListComplete. The row
 * actions call takeCare, open the ask screen with the question's topic and id, or open the
 * question's detail; a successful takeCare reloads the list. The image, like, failure and
 * topic-detail callbacks have empty bodies, so those results change nothing here. The list is also
 * fetched on every resume and each time the fragment is shown again.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAskQuestionAct;
import com.nornevel.juduo.act.ActQuestionDetailAct;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.contact.TopicDetailContact;
import com.nornevel.juduo.databinding.ActTopicWenFragBinding;
import com.nornevel.juduo.feature.adapter.TopicWenDaAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.model.TopicDetailModel;
import com.nornevel.juduo.presenter.TopicDetailPresenter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

public class TopicV2WenFrag extends BaseWithOutTitleFragment<ActTopicWenFragBinding> implements TopicDetailContact.View, TopicWenDaAdapter.OnItemClickListener {
    private int scene = 2;
    private int ord = 1;
    private int page = 1;
    private int id;
    private TopicDetailContact.Presenter presenter;
    private TopicWenDaAdapter adapter;
    private ActTopicWenFragBinding binding;

    @Override
    protected void init(final ActTopicWenFragBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, getActivity());
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        // getArguments() is null unless the fragment came from newInstance or got a Bundle another
        // way; a missing "id" reads as 0.
        id = getArguments().getInt("id");
        // Must follow the id read, since the first request uses it.
        setListener();
    }

    public static TopicV2WenFrag newInstance(int type, int id) {
        TopicV2WenFrag imagePageFragment = new TopicV2WenFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        return imagePageFragment;
    }

    private void setListener() {
        adapter = new TopicWenDaAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new TopicDetailPresenter(this);
        presenter.loadSportListModel(id, scene, ord, page);
    }

    @Override
    public void onLoadSportListComplete(BaseModel<TopicDetailItemModel> model) {
        // Hides the loading view first, whatever the outcome; a success code other than 1 changes
        // nothing else.
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<TopicDetailItemModel.ListsBean> list = model.getData().getLists();
            // page is never changed in this class, so a response always replaces the items or,
            // when empty, shows the empty view.
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    // Returns before setItems, so rows already in the adapter stay.
                    return;
                }
                adapter.setItems(list);
            } else {
                if (list == null || list.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                } else {
                    adapter.addItem(list);
                }
            }
        }
    }

    @Override
    public void onLoadCareComplete(BaseModel model) {
        // Closes the dialog opened by takeCare, whether the call succeeded or not.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Reloads the same page directly, without showing the loading view.
            presenter.loadSportListModel(id, scene, ord, page);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onItemCareClick(TopicDetailItemModel.ListsBean dataBean, int pos) {
        if (pos == 1) {
            takeCare(dataBean.getId());
        } else if (pos == 0) {
            // The question's title and id, as TopicWenFrag sends them.
            jumpActivity(dataBean.getTopic(), dataBean.getId());
        } else if (pos == 2) {
            startActivityForStatus(ActQuestionDetailAct.class, dataBean.getId());
        }
    }

    /**
     * The receiving screen reads the text under "topic" and the id under "id", so these keys must
     * match what ActAskQuestionAct expects.
     */
    private void jumpActivity(String text, int id) {
        Intent intent = new Intent(mContext, ActAskQuestionAct.class);
        intent.putExtra("topic", text);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(List<String> images, int pos) {

    }

    @Override
    public void onItemChildItemClick(TopicDetailItemModel.ListsBean dataBean, int pos) {

    }

    @Override
    public void onLoadDoZanComplete(BaseModel model) {

    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadTopicDetailComplete(BaseModel<TopicDetailModel> model) {

    }

    public void takeCare(int id) {
        shapeLoadingDialog.show();
        // The dialog stays up until onLoadCareComplete dismisses it; 4 is passed unchanged to
        // loadCareModel, where the post list passes 2.
        presenter.loadCareModel(id, 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; unlike the post list's getList, this does not show the loading
        // view.
        presenter.loadSportListModel(id, scene, ord, page);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            presenter.loadSportListModel(id, scene, ord, page);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_topic_wen_frag;
    }
}
