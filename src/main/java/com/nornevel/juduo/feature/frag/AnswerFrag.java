/*
 * Shows a pull-to-refresh list of answer rows fetched page by page through AnswerPresenter, and
 * opens ActQuestionDetailAct when a row is tapped. init binds the list, shows the loading view
 * and, through setListener, builds the adapter and presenter and asks for page 1. The presenter
 * answers through onLoadAnswerComplete or onLoadFailComplete, which read the shared page counter
 * to decide whether to replace rows, append them or step back. onRefresh and onLoadMore change
 * that counter before each new request.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActQuestionDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.AnswerContact;
import com.nornevel.juduo.databinding.ActCkFragBinding;
import com.nornevel.juduo.feature.adapter.AnswerItemAdapter;
import com.nornevel.juduo.model.AnswerModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.presenter.AnswerPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

/*
  个人回答
 */

public class AnswerFrag extends BaseFragment<ActCkFragBinding> implements AnswerItemAdapter.OnItemClickListener, AnswerContact.View {
    private ActCkFragBinding binding;
    private int type;
    /**
     * Page of the latest request, starting at 1; the callbacks compare it with 1 to tell a first
     * page from a later one.
     */
    private int page = 1;
    private AnswerContact.Presenter presenter;
    private AnswerItemAdapter commentAdapter;

    @Override
    protected void init(ActCkFragBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        // Needs the fragment to be created through newInstance, since getArguments is dereferenced
        // without a check.
        type = getArguments().getInt("type");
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
        return R.layout.act_ck_frag;
    }

    public static AnswerFrag newInstance(int type) {
        AnswerFrag imagePageFragment = new AnswerFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        // The adapter starts with null rows until the first successful page is passed to setItems.
        commentAdapter = new AnswerItemAdapter(mContext, null);
        binding.listView.setAdapter(commentAdapter);
        commentAdapter.setListener(this);
        presenter = new AnswerPresenter(this);
        // First request; its reply arrives in onLoadAnswerComplete.
        presenter.loadAnswerModel(page);
    }

    @Override
    public void onItemClick(AnswerModel.ListsBean bean) {
        jumpActivity(bean.getArticleid());
    }

    @Override
    public void onLoadAnswerComplete(BaseModel<AnswerModel> model) {
        showLoading(false, "加载中...");
        // With success 1, an empty page 1 shows the empty view and returns, leaving the adapter as
        // it was. On a later page, an empty list or any other success value moves page back. For
        // example, a load more from 2 to 3 that brings nothing leaves page at 2, so the next pull
        // asks for 3 again.
        if (model.getSuccess() == 1) {
            if (page == 1) {
                List<AnswerModel.ListsBean> lists = model.getData().getLists();
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                commentAdapter.setItems(lists);
            } else {
                List<AnswerModel.ListsBean> lists = model.getData().getLists();
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                } else {
                    commentAdapter.addItem(lists);
                }
            }
        } else if (page > 1) {
            page--;
        }

    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // A failed load more undoes its increment, and page is never lowered below 1.
        if (page > 1) {
            page--;
        }
    }

    private void jumpActivity(int id) {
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
        page++;
        getList();
    }

    private void getList() {
        presenter.loadAnswerModel(page);
    }
}
