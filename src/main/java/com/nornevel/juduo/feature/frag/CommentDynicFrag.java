/*
 * Shows a pull-to-refresh list of MyAskModel rows from DongCommentPresenter, where a row tap opens
 * either the question detail or the ask screen for its topic. init sets the status bar, binds the
 * list and creates the presenter and adapter without requesting data. The first load comes from
 * onResume, and onHiddenChanged repeats it when the fragment is shown again; both reset the shared
 * page counter to 1. onRefresh and onLoadMore change that counter before each request. The reply
 * and failure callbacks use it to replace rows, append them or step back.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAskQuestionAct;
import com.nornevel.juduo.act.ActQuestionDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.DongCommentContact;
import com.nornevel.juduo.databinding.ActTopicWenFragBinding;
import com.nornevel.juduo.feature.adapter.TopicDynicWenDaAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.MyAskModel;
import com.nornevel.juduo.presenter.DongCommentPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

/*
  参与的
 */

public class CommentDynicFrag extends BaseFragment<ActTopicWenFragBinding> implements DongCommentContact.View, TopicDynicWenDaAdapter.OnItemClickListener {
    private ActTopicWenFragBinding binding;
    private DongCommentContact.Presenter presenter;
    /**
     * Page of the latest request, starting at 1; onResume, onHiddenChanged and onRefresh reset it
     * to 1.
     */
    private int page = 1;
    /**
     * Created with null rows, which setItems from the first successful page replaces.
     */
    private TopicDynicWenDaAdapter adapter;

    @Override
    protected void init(ActTopicWenFragBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, getActivity());
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    @Override
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_topic_wen_frag;
    }

    public static CommentDynicFrag newInstance(int type) {
        CommentDynicFrag imagePageFragment = new CommentDynicFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        return imagePageFragment;
    }

    /**
     * No request is sent here; onResume sends the first one and relies on the presenter this
     * method sets.
     */
    private void setListener() {
        presenter = new DongCommentPresenter(this);
        adapter = new TopicDynicWenDaAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, such as on return from the detail or ask screens, starting
        // again from page 1. Page 1 replaces the rows.
        super.onResume();
        page = 1;
        presenter.loadDongCommentModel(page);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible, and hiding it sends nothing.
        if (!hidden) {
            page = 1;
            presenter.loadDongCommentModel(page);
        }
    }

    @Override
    public void onLoadDongCommentComplete(BaseModel<MyAskModel> model) {
        // Hides the loading view for every reply before its success value is checked.
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<MyAskModel.ListsBean> lists = model.getData().getLists();
            // Page 1 replaces the rows, or shows the empty view for a null or empty list. Later
            // pages append, and an empty one toasts and steps the page back.
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(lists);
            } else {
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "暂无更多内容");
                    page--;
                } else {
                    adapter.addItem(lists);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // A failed load more undoes its increment, for example page 3 returns to 2, while page 1
        // stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onItemCareClick(MyAskModel.ListsBean bean, int position) {
        // Position picks the target: 0 opens ActQuestionDetailAct with the row id, 2 opens
        // ActAskQuestionAct with the id and topic, and any other value does nothing.
        if (position == 0) {
            jumpAskDetailActivity(bean.getId());
        } else {
            if (position == 2) {
                jumpActivity(bean.getId(), bean.getTopic());
            }
        }
    }

    private void jumpActivity(int id, String topic) {
        Intent intent = new Intent(mContext, ActAskQuestionAct.class);
        intent.putExtra("topic", topic);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void jumpAskDetailActivity(int id) {
        Intent intent = new Intent(mContext, ActQuestionDetailAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 1;
        getList();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Moves to the next page before the request; an empty reply or a failure moves it back.
        page++;
        getList();
    }

    private void getList() {
        presenter.loadDongCommentModel(page);
    }

}
