/*
 * Shows the user's collected items as a list and opens a resume preview for the tapped one. Setup
 * hides the title bar message view, creates the presenter, requests page 1, attaches the adapter
 * and configures the refresh frame. The presenter answers through onLoadCompanyCollectComplete,
 * which fills the list for page 1 or appends later pages, or through onLoadFailComplete, which
 * only hides the loading overlay. The frame is set to REFRESH mode, so pulling down reloads page
 * 1.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.CompanyCollectContact;
import com.nornevel.juduo.databinding.ActMyCompanyCollectedBinding;
import com.nornevel.juduo.feature.adapter.MyCollectItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCollectModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.presenter.CompanyCollectPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class ActMyCollectedAct extends BaseActivity<ActMyCompanyCollectedBinding> implements CompanyCollectContact.View, MyCollectItemAdapter.OnItemClickListener {

    ActMyCompanyCollectedBinding binding;
    MyCollectItemAdapter adapter;
    private CompanyCollectContact.Presenter presenter;
    private List<HomeModel> arrs = new ArrayList<>();
    /**
     * Page of the latest request; refresh sets it to 1 and load-more increments it, and the
     * response handlers never decrement it.
     */
    int page = 1;


    @Override
    protected void initEvent(ActMyCompanyCollectedBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        // Stays visible until either presenter callback hides it.
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_my_company_collected;
    }


    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMoth() {
        // REFRESH enables only the pull-down refresh on the frame, not load-more.
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }


    private void setListener() {
        binding.title.title.setText("我的收藏");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        // The presenter reports back to this activity through the CompanyCollectContact.View
        // callbacks.
        presenter = new CompanyCollectPresenter(this);
        presenter.loadCompanyCollectModel(page);


        adapter = new MyCollectItemAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);

        setRefresh();
    }


    @Override
    public void onLoadCompanyCollectComplete(BaseModel<CompanyCollectModel> models) {
        showLoading(false, "加载中...");
        // A response whose success is not 1 changes nothing beyond hiding the overlay.
        if (models.getSuccess() == 1) {
            if (page == 1) {
                List<CompanyCollectModel.ListsBean> list = models.getData().getLists();
                // An empty or null first page shows the empty-state view instead of the list.
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                // Replaces the earlier contents, which is how a refresh drops previously loaded
                // pages.
                adapter.setItems(list);
            } else {
                List<CompanyCollectModel.ListsBean> list = models.getData().getLists();
                if (list == null || list.size() == 0) {
                    // An empty later page only shows a toast; page keeps its incremented value.
                    T.showShort(mContext, "无更多内容");
                    return;
                }
                // Later pages are appended after the items already shown.
                adapter.addItem(list);
            }
        }
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The footer is closed right away instead of after the response arrives.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                ActMyCollectedAct.this.onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is judged from the scroll view inside the frame, so a refresh starts
                // only when it is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is closed before the reload is requested.
                frame.refreshComplete();
                onRefresh();
            }
        });
        // Same pull settings as the invitation list: resistance 1.7, refresh at 1.2 times header
        // height, and close durations of 200 ms and 1000 ms.
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        binding.rotateHeaderWebViewFrame.setPullToRefresh(false);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);

        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.root.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicFooter.footer.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());

        binding.rotateHeaderWebViewFrame.setMode(setMoth());
    }

    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }

    protected void onRefresh() {
        // Back to the first page so the handler replaces the list.
        page = 1;
        getList();
    }

    protected void onLoadMore() {
        page += 1;
        getList();
    }

    private void getList() {
        presenter.loadCompanyCollectModel(page);
    }


    @Override
    public void onLoadFailComplete() {
        // On failure the page number and the list stay as they were.
        showLoading(false, "加载中...");
    }

    @Override
    public void onItemClick(CompanyCollectModel.ListsBean bean) {
        // The item's resume id is passed as the "id" extra to the preview screen.
        jumpActivity(bean.getResumeid());
    }

    private void jumpActivity(int id) {
        Intent it = new Intent(mContext, ActAllZhiJianLiYuLanAct.class);
        it.putExtra("id", id);
        startActivity(it);
    }


}
