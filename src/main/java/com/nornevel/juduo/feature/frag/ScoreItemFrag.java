/*
 * Shows a paged list of score detail entries for the type given to newInstance. init reads type
 * and calls setListener, which binds ScoreItemDetailAdapter and asks ScoreItemPresenter for page
 * 1. onLoadScoreItemComplete replaces or appends according to the page counter. Refresh resets the
 * counter to 1 and load-more increments it, and a failed or empty later page is stepped back so
 * the next load-more asks for it again.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.ScoreItemContact;
import com.nornevel.juduo.databinding.ActScoreDetailItemBinding;
import com.nornevel.juduo.feature.adapter.ScoreItemDetailAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreDetailModel;
import com.nornevel.juduo.presenter.ScoreItemPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ScoreItemFrag extends BaseFragment<ActScoreDetailItemBinding> implements ScoreItemContact.View {

    /**
     * 实例
     */
    private static ScoreItemFrag fragment;

    private int type;
    private ScoreItemDetailAdapter adapter;

    private List<ScoreDetailModel.ListsBean> arrs = new ArrayList<>();
    private int page = 1;

    private Gson gson = new Gson();
    private ScoreItemContact.Presenter presenter;
    private ActScoreDetailItemBinding binding;

    @Override
    protected void init(ActScoreDetailItemBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        // Needs arguments set by newInstance; getArguments() is null for a fragment built any
        // other way.
        type = getArguments().getInt("type");
        setListener();
    }


    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }


    @Override
    protected int getViewId() {
        return R.layout.act_score_detail_item;
    }


    /**
     * type is stored in the arguments, and every request sends it unchanged.
     */
    public static ScoreItemFrag newInstance(int type) {
        ScoreItemFrag fragment = new ScoreItemFrag();
        //为fragment设置bundle参数
        Bundle b = new Bundle();
        fragment.setArguments(b);
        //设置参数
        b.putInt("type", type);
        return fragment;
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        // The adapter is handed arrs; later pages are given to it through setItems and addItem
        // rather than through that field.
        adapter = new ScoreItemDetailAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        presenter = new ScoreItemPresenter(this);
        // The first request uses page 1, the field's starting value.
        presenter.loadScoreItemModel(type,page);
    }

    @Override
    public void onLoadFailComplete() {
        // Steps back only above 1, so page never drops below 1. For example, a failed page 3
        // leaves page at 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadScoreItemComplete(BaseModel<ScoreDetailModel> model) {
        // When success is not 1, the list keeps its previous items and a later page is stepped back.
        if (model.getSuccess() == 1) {
            List<ScoreDetailModel.ListsBean> temp = model.getData().getLists();
            // Page 1 replaces the list, or shows the empty state when nothing comes back. Later
            // pages append, or show a toast and step the page back when empty.
            if (page == 1) {//第一页
                if (temp == null || temp.size() == 0) {
                    showEmpty(true,"暂无相关内容",R.mipmap.neirong,null);
                } else {
                    adapter.setItems(temp);
                }
            } else {//page != 1(n)
                if (temp != null && temp.size() != 0) {
                    adapter.addItem(temp);
                } else {
                    T.showShort(mContext, "无更多内容");
                    page--;
                }
            }
        } else if (page > 1) {
            page--;
        }

    }

    /**
     * 下拉刷新
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Going back to page 1 makes the response replace the list instead of appending to it.
        page = 1;
        getList();
    }

    /**
     * 上拉加载
     */
    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Advanced before the request so the callback sees the new page; an empty result or a
        // failure undoes it.
        page++;
        getList();
    }

    /**
     * 网络请求
     */
    private void getList() {
        presenter.loadScoreItemModel(type,page);
    }

}
