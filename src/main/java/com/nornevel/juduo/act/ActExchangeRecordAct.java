/*
 * Shows the score exchange records in a paged list with pull-down refresh and pull-up load-more.
 * The page field tracks the page last requested: a refresh resets it to 1 and a load-more raises
 * it by one, and both paths call the presenter. Page 1 replaces the adapter's items, while later
 * pages append to them. A failed response, or an empty later page, steps the page back, so the
 * next load-more asks for the same page again. Tapping a record opens ActExchangeRecordDetailAct
 * without passing the record.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ExchangeRecordContact;
import com.nornevel.juduo.databinding.ActExchangeRecordBinding;
import com.nornevel.juduo.feature.adapter.ExchangeRecordAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreExchangeRecordModel;
import com.nornevel.juduo.presenter.ExchangeRecordPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ActExchangeRecordAct extends BaseActivity<ActExchangeRecordBinding> implements ExchangeRecordAdapter.OnItemClickListener, ExchangeRecordContact.View {

    ActExchangeRecordBinding binding;
    ExchangeRecordAdapter adapter;
    ExchangeRecordContact.Presenter presenter;

    private List<ScoreExchangeRecordModel.ListsBean> arrs = new ArrayList<>();
    /**
     * The page last requested. It starts at 1 and never goes below 1, because every step back is
     * guarded by page > 1 or happens only on later pages.
     */
    int page = 1;

    private Gson gson = new Gson();

    @Override
    protected int getViewId() {
        return R.layout.act_exchange_record;
    }

    @Override
    protected void initEvent(ActExchangeRecordBinding binding) {

        this.binding = binding;

        // The loading and empty states are bound to the list view.
        initViewController(binding.listView);

        showLoading(true, "加载中...");

        setListener();

    }

    /**
     * Read by setRefresh to color the refresh header. setMoth returns BOTH, so both pull-down and
     * pull-up are enabled.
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
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }


    private void setListener() {

        binding.title.title.setText("兑换记录");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {

            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }

        });


        setRefresh();

        adapter = new ExchangeRecordAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);

        // The first request uses page 1. The presenter must exist before setRefresh's handlers can
        // fire getList.
        presenter = new ExchangeRecordPresenter(this);
        presenter.loadExchangeRecordModel(page);


    }


    @Override
    public void onItemClick(ScoreExchangeRecordModel.ListsBean bean) {

        // The tapped bean is not used, so the detail screen gets no record data.
        gotoNewAty(ActExchangeRecordDetailAct.class);

    }


    /**
     * Example: a load-more that raised page to 3 and then failed sets it back to 2, so the next
     * pull-up asks for page 3 again.
     */
    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onLoadExchangeRecordComplete(BaseModel<ScoreExchangeRecordModel> model) {

        showLoading(false, "加载中...");

        // A failed response leaves the list as it is and steps a raised page number back.
        if (model.getSuccess() == 1) {
            List<ScoreExchangeRecordModel.ListsBean> items = model.getData().getLists();
            // The first page replaces whatever the list held, so a refresh after several loads
            // starts over.
            if (page == 1) {
                if (items == null || items.size() == 0) {
                    // Only an empty first page shows the empty state. An empty later page shows a
                    // toast and steps the page number back.
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(items);
            } else {
                if (items == null || items.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page -= 1;
                    return;
                }
                // Later pages are appended after the items already shown.
                adapter.addItem(items);
            }

        } else if (page > 1) {
            page -= 1;
        }

    }

    /**
     * 刷新
     */
    private void setRefresh() {

        // 顶部刷新
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // refreshComplete runs before the request is sent, so the footer closes at once
                // instead of waiting for data. onRefreshBegin below does the same for the header.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down starts only when the list view is scrolled to its top.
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

        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.root.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicFooter.footer.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());


        binding.rotateHeaderWebViewFrame.setMode(setMoth());

    }

    /**
     * Resets to the first page, so the response replaces the list instead of appending to it.
     */
    protected void onRefresh() {
        page = 1;
        getList();
    }

    /**
     * Raises the page before the request. The response handlers step it back if that page fails or
     * comes back empty.
     */
    protected void onLoadMore() {
        page += 1;
        getList();
    }

    private void getList() {

        presenter.loadExchangeRecordModel(page);

    }


}
