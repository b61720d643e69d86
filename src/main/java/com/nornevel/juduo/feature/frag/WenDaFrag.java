/*
 * Question-and-answer page with two tabs over one paged list. A header RecyclerView shows two
 * labels through WenDaAdapter; tapping one sets scene and reloads page 1. WenDaPresenter fetches
 * by scene, kwd and page, and onLoadWenDaComplete replaces or appends rows in WenDaListAdapter.
 * Pull-down refresh resets page to 1 and pull-up load-more raises it before the request; an empty,
 * failed or unsuccessful later page steps page back so the next load-more asks for the same page
 * again. Tapping a question opens its detail screen.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActQuestionDetailAct;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.contact.WenDaContact;
import com.nornevel.juduo.databinding.ActWenDaFragBinding;
import com.nornevel.juduo.feature.adapter.WenDaAdapter;
import com.nornevel.juduo.feature.adapter.WenDaListAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.WenDaModel;
import com.nornevel.juduo.presenter.WenDaPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

public class WenDaFrag extends BaseWithOutTitleFragment<ActWenDaFragBinding> implements WenDaAdapter.OnItemClickListener, WenDaListAdapter.OnItemClickListener, WenDaContact.View {
    private WenDaAdapter adapter;
    private WenDaListAdapter itemAdapter;
    /**
     * Backing list handed to itemAdapter; starts empty.
     */
    private List<WenDaModel.ListsBean> itemarrs = new ArrayList<>();
    /**
     * Tab labels for the header, added in setListener.
     */
    private List<HomeModel> arrs = new ArrayList<>();
    private int type;
    private WenDaContact.Presenter presenter;
    String kwd;
    /**
     * Page of the last request; raised before a load-more is sent and lowered again when that page
     * brings nothing.
     */
    private int page = 1;
    private ActWenDaFragBinding binding;

    @Override
    protected void init(final ActWenDaFragBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        // getArguments() is null unless the fragment was built through newInstance or given a
        // Bundle another way.
        type = getArguments().getInt("type");
        setListener();
    }

    /**
     * Background color for the refresh frame, applied in setRefresh; subclasses can override this
     * and the next two hooks.
     */
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    /**
     * BOTH lets the frame fire onRefreshBegin on a pull down and onLoadMoreBegin on a pull up.
     */
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }

    public static WenDaFrag newInstance(int type) {
        WenDaFrag imagePageFragment = new WenDaFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    /**
     * Tab selector sent to loadWenDaModel: 1 for the first tab, 2 for the second, set in
     * onItemClick.
     */
    int scene = 1;

    private void setListener() {
        // The label order matches scene: index 0 maps to scene 1 and index 1 to scene 2.
        arrs.add(new HomeModel("等你来答"));
        arrs.add(new HomeModel("同行在问"));
        adapter = new WenDaAdapter(mContext);
        binding.recycleView.setAdapter(adapter);
        adapter.setmAutoMoveRecycleView(binding.recycleView);
        adapter.setListener(this);
        adapter.setData(arrs);
        presenter = new WenDaPresenter(this);
        presenter.loadWenDaModel(scene, kwd, page);
        itemAdapter = new WenDaListAdapter(mContext, itemarrs);
        binding.listView.setAdapter(itemAdapter);
        itemAdapter.setListener(this);
        // The pull handlers are attached last, after both adapters exist.
        setRefresh();
    }

    @Override
    public void onItemClick(HomeModel model, int pos) {
        // pos 0 gives scene 1 and pos 1 gives scene 2; page goes back to 1 so the result replaces
        // the rows of the other tab.
        scene = pos + 1;
        adapter.selectPos(pos);
        page = 1;
        // This hides the loading view rather than showing it; the list keeps its rows until the
        // response replaces them.
        showLoading(false, "加载中...");
        getList();
    }

    @Override
    public void onItemChildClick(WenDaModel.ListsBean dataBean, int pos) {
        startActivityForStatus(ActQuestionDetailAct.class, dataBean.getId());
    }

    @Override
    public void onLoadWenDaComplete(BaseModel<WenDaModel> model) {
        // Hides the loading view whatever the outcome.
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<WenDaModel.ListsBean> list = model.getData().getLists();
            // Page 1 replaces the items; later pages append to them. An empty later page shows a
            // toast and steps the page back, and the existing items stay.
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关问答", R.mipmap.neirong, null);
                    return;
                }
                itemAdapter.setItems(list);
            } else {
                if (list == null || list.size() == 0) {
                    T.showShort(mContext, "无更多相关问答");
                    page--;
                } else {
                    itemAdapter.addItem(list);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadFailComplete() {
        // A failed request gets the same rollback: a failed page 3 leaves page at 2, so the next
        // pull-up asks for 3 again.
        showLoading(false, "加载中...");
        if (page > 1) {
            page--;
        }
    }


    protected void onRefresh() {
        // Resets to the first page, whose result replaces the rows instead of appending.
        page = 1;
        getList();
    }

    protected void onLoadMore() {
        // The increment happens before the request, and the callbacks above undo it when the page
        // brings nothing.
        page++;
        getList();
    }

    private void getList() {
        presenter.loadWenDaModel(scene, kwd, page);
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Closes the footer before the data arrives, so the pull animation does not wait
                // for the request.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks binding.scrollView instead of the content argument, so a pull-down only
                // starts when that scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // As with load-more, the header closes at once, then onRefresh reloads page 1.
                frame.refreshComplete();
                onRefresh();
            }
        });

        binding.rotateHeaderWebViewFrame.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());

        // Sets the pull resistance and the header-height ratio needed to trigger a refresh, then
        // the close durations for the frame and the header.
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        binding.rotateHeaderWebViewFrame.setPullToRefresh(true);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        // The mode comes through the setMode hook, so an override decides which pull directions
        // work.
        binding.rotateHeaderWebViewFrame.setMode(setMode());

    }

    @Override
    protected int getViewId() {
        return R.layout.act_wen_da_frag;
    }
}
