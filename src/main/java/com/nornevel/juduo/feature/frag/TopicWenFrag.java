/*
 * Same flow as TopicV2WenFrag: the questions of one topic come through TopicDetailPresenter with
 * scene 2, ord 1 and the argument id. init and setListener set up the adapter and presenter and
 * send the first request, and the list is fetched again on resume, on being shown and after a
 * successful takeCare. The difference is the ask action: onItemCareClick stores the tapped item in
 * dataBean, and jumpActivity reads the topic and id from that field instead of taking them as
 * parameters. So the field must be set before jumpActivity runs, which onItemCareClick does on its
 * first line.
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

public class TopicWenFrag extends BaseWithOutTitleFragment<ActTopicWenFragBinding> implements TopicDetailContact.View, TopicWenDaAdapter.OnItemClickListener {
    private int scene = 2;
    private int ord = 1;
    private int page = 1;
    private int id;
    private TopicDetailContact.Presenter presenter;
    private TopicWenDaAdapter adapter;
    private ActTopicWenFragBinding binding;
    /**
     * The item from the last onItemCareClick, or null before any tap; jumpActivity reads it, and
     * it keeps its value after the call.
     */
    private TopicDetailItemModel.ListsBean dataBean;

    @Override
    protected void init(final ActTopicWenFragBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, getActivity());
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        // getArguments() is null unless the fragment came from newInstance or got a Bundle another
        // way; a missing "id" reads as 0.
        id = getArguments().getInt("id");
        // Runs after the id read, because the first request is sent with that id.
        setListener();
    }

    public static TopicWenFrag newInstance(int type, int id) {
        TopicWenFrag imagePageFragment = new TopicWenFrag();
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
        // Hides the loading view whatever the outcome; a response whose success is not 1 is
        // otherwise dropped.
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<TopicDetailItemModel.ListsBean> list = model.getData().getLists();
            // page stays 1 in this class, so a result always replaces the items or shows the empty
            // view.
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    // Leaves the adapter untouched, so earlier rows remain behind the empty view.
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
        // Closes the dialog opened by takeCare, on success and on failure.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Reloads without showing the loading view.
            presenter.loadSportListModel(id, scene, ord, page);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onItemCareClick(TopicDetailItemModel.ListsBean dataBean, int pos) {
        // Stored before any branch, so jumpActivity, which runs for pos 0, sees this item.
        this.dataBean = dataBean;
        // pos is an action code: 1 goes through takeCare, 0 opens the ask screen, 2 opens
        // ActQuestionDetailAct with the item id; other values only update dataBean.
        if (pos == 1) {
            takeCare(dataBean.getId());
        } else if (pos == 0) {
            jumpActivity();
        } else if (pos == 2) {
            startActivityForStatus(ActQuestionDetailAct.class, dataBean.getId());
        }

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
        // loadCareModel.
        presenter.loadCareModel(id, 4);
    }

    private void jumpActivity() {
        // Guards a call made before any row was tapped, when there is no item to read.
        if (dataBean == null) {
            return;
        }
        Intent intent = new Intent(mContext, ActAskQuestionAct.class);
        intent.putExtra("topic", dataBean.getTopic());
        intent.putExtra("id", dataBean.getId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, without showing the loading view.
        presenter.loadSportListModel(id, scene, ord, page);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads only when the fragment becomes visible again.
            presenter.loadSportListModel(id, scene, ord, page);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_topic_wen_frag;
    }
}
