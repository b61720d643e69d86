/*
 * Lists the company's interview invitations page by page. A loading overlay shows until the first
 * reply or failure. Pulling down resets to page 1 and replaces the items; pulling up advances the
 * page and appends. The page counter is rolled back whenever a later page fails or comes back
 * empty, so the next pull up asks for the same page again. Tapping an item opens the invitation
 * detail screen with that item's id.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.CompanyInviteContact;
import com.nornevel.juduo.databinding.ActCompanyInviteBinding;
import com.nornevel.juduo.feature.adapter.CompanyInviteAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyInviteModel;
import com.nornevel.juduo.presenter.CompanyInvitePresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.List;

/**
 * 公司 - 面试邀请
 */
public class ActCompanyInviteAct extends
        BaseActivity<ActCompanyInviteBinding>
        implements CompanyInviteContact.View, CompanyInviteAdapter.OnItemClickListener {
    CompanyInviteContact.Presenter presenter;
    ActCompanyInviteBinding binding;
    CompanyInviteAdapter adapter;

    /**
     * 1-based number of the page most recently requested; the reply handler reads it to choose
     * between replacing and appending.
     */
    int page = 1;
    private Gson gson = new Gson();

    @Override
    protected int getViewId() {
        return R.layout.act_company_invite;
    }

    @Override
    protected void initEvent(ActCompanyInviteBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        // The overlay is hidden in both the success and the failure callbacks.
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils
                .instance()
                .setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("面试邀请");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });


        // Created with no items; the first page fills it through setItems.
        adapter = new CompanyInviteAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new CompanyInvitePresenter(this);
        presenter.loadCompanyInviteModel(page);
        setRefresh();
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadCompanyInviteComplete(BaseModel<CompanyInviteModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<CompanyInviteModel.ListsBean> arrs = model.getData().getLists();
            // First page: empty data shows the empty state, otherwise it replaces the items. Later
            // pages: empty data toasts and steps page back, otherwise the items are appended.
            if (page == 1) {
                if (arrs == null || arrs.size() == 0) {
                    showEmpty(true, "暂无面试邀请", R.mipmap.neirong, null);
                } else {
                    adapter.setItems(arrs);
                }
            } else {
                if (arrs == null || arrs.size() == 0) {
                    T.showShort(mContext, "暂无更多邀请");
                    page--;
                } else {
                    adapter.addItem(arrs);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    private void setRefresh() {
        // Sets the refresh gestures and header styling on the pull-to-refresh frame wrapping the
        // list.
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The header is closed right away; the request's progress is not tied to the
                // frame.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is allowed only when the list itself can be pulled down, so it
                // does not take over normal scrolling.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
                onRefresh();

            }
        });
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        binding.rotateHeaderWebViewFrame.setPullToRefresh(false);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        binding.rotateHeaderWebViewFrame.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());
    }


    /**
     * The header background and text colours come from these overridable methods.
     */
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }

    protected void onRefresh() {
        // Resetting to 1 makes the reply replace the adapter's items, or show the empty state,
        // instead of appending.
        page = 1;
        presenter.loadCompanyInviteModel(page);
    }

    protected void onLoadMore() {
        // Advanced before the request, and rolled back when that page fails or comes back empty.
        page++;
        presenter.loadCompanyInviteModel(page);
    }

    @Override
    public void onItemClick(CompanyInviteModel.ListsBean dataBean) {
        // Opens the interview detail screen for the tapped invitation's id.
        gotoNewAtyId(ActMianShiPersonDetailAct.class, dataBean.getId());
    }
}
