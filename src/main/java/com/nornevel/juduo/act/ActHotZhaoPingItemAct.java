/*
 * Shows a paged grid of companies loaded through a presenter, with pull-down refresh and pull-up
 * load-more. Setup builds the presenter, requests page 1 and binds the adapter to the arrs list.
 * Results come back through the contract callbacks: page 1 replaces the adapter items and later
 * pages append to them. The page field is shared by refresh, load-more and the callbacks. It is
 * advanced before each load-more request and stepped back when a later page fails or comes back
 * empty, so the next pull asks for the same page again. Tapping a company opens its home page by
 * id.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.HotZhaoMingQiContact;
import com.nornevel.juduo.databinding.ActHotZhaoPinItemBinding;
import com.nornevel.juduo.feature.adapter.HotZhaoMingCompanyAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HotZhaoCompanyModel;
import com.nornevel.juduo.presenter.HotZhaoMingQiPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ActHotZhaoPingItemAct extends BaseActivity<ActHotZhaoPinItemBinding> implements HotZhaoMingQiContact.View, HotZhaoMingCompanyAdapter.OnItemClickListener {

    ActHotZhaoPinItemBinding binding;
    HotZhaoMingCompanyAdapter adapter;
    private List<HotZhaoCompanyModel.ListsBean> arrs = new ArrayList<>();
    private Gson gson = new Gson();
    HotZhaoMingQiContact.Presenter presenter;
    /**
     * Page currently requested; starts at 1 and onRefresh sets it back to 1.
     */
    int page = 1;

    @Override
    protected void initEvent(ActHotZhaoPinItemBinding binding) {
        // The binding is kept in a field because setListener, setRefresh and the callbacks all
        // reach views through it.
        this.binding = binding;
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        initViewController(this.binding.root);
        // The loading indicator stays up until one of the load callbacks hides it.
        showLoading(true,"加载中...");
        setListener();
    }

    private void setListener() {
        binding.title.title.setText("热招名企");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v->{
            if (v.getId()==R.id.ic_back){
                finish();
            }
        });
        // The presenter must exist before this first request. It must also exist before setRefresh
        // installs handlers that call onRefresh and onLoadMore, which use it.
        presenter = new HotZhaoMingQiPresenter(this);
        presenter.loadHotZhaoMingQiModel(page);
        adapter = new HotZhaoMingCompanyAdapter(mContext,arrs);
        binding.gridView02.setAdapter(adapter);
        adapter.setListener(this);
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
    public void onLoadHotZhaoMingQiComplete(BaseModel<HotZhaoCompanyModel> data) {
        showLoading(false,"加载中...");
        // A response whose success is not 1 changes no items; only the page counter is stepped
        // back on later pages.
        if (data.getSuccess()==1){
            List<HotZhaoCompanyModel.ListsBean> lists = data.getData().getLists();
            // An empty first page shows the empty-state view and returns without touching the
            // adapter. An empty later page shows a toast and steps page back.
            if (page==1){
                if (lists==null||lists.size()==0){
                    showEmpty(true,"暂无相关内容",R.mipmap.neirong,null);
                    return;
                }
                adapter.setItems(lists);
            }else {
                if (lists ==null||lists.size()==0){
                    T.showShort(mContext,"暂无更多内容");
                    page--;
                    return;
                }
                adapter.addItem(lists);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onItemClick(HotZhaoCompanyModel.ListsBean bean) {
        gotoNewAtyId(bean.getId());
    }

    /**
     * Passes the id under the extra key "id" to ActCompanyHomePageAct.
     */
    public void gotoNewAtyId(int id) {
        Intent intent = new Intent(mContext, ActCompanyHomePageAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The footer is finished at once, before the request is even sent; the new items
                // arrive later through the callbacks.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when binding.scrollView can be pulled down; it is
                // checked against that view instead of the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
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
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.root.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicFooter.footer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());
        // setMoth returns BOTH, so both pull-down refresh and pull-up load-more are enabled.
        binding.rotateHeaderWebViewFrame.setMode(setMoth());
    }

    protected void onRefresh() {
        // Refresh always restarts from page 1, so the callback replaces the items instead of
        // appending.
        page = 1;
        presenter.loadHotZhaoMingQiModel(page);
    }

    protected void onLoadMore() {
        // Advancing before the request lets the callback tell a later page (page > 1) from the
        // first; an empty or failed result steps it back.
        page++;
        presenter.loadHotZhaoMingQiModel(page);
    }

    /**
     * These three protected hooks supply the header colours and pull mode that setRefresh applies,
     * and a subclass can override them.
     */
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_hot_zhao_pin_item;
    }
}
