/*
 * Shows a fans list with pull-down refresh and pull-up load more. setListener wires the title bar,
 * adapter and presenter and requests the first page, and FansPresenter answers through
 * onLoadFansComplete or onLoadFailComplete. The page field is the shared cursor: onRefresh resets
 * it to 1 and onLoadMore raises it before the request. The response handlers then read it to
 * decide between replacing and appending, and lower it again when a later page brings nothing or
 * fails.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.FansContact;
import com.nornevel.juduo.databinding.ActFansBinding;
import com.nornevel.juduo.feature.adapter.CareUserV2Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.FansModel;
import com.nornevel.juduo.presenter.FansPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.List;

public class ActFansAct extends BaseActivity<ActFansBinding> implements FansContact.View, CareUserV2Adapter.OnItemClickListener {
    /**
     * Created in setListener and used by getList and the refresh callbacks, so none of those may
     * run before initEvent.
     */
    private FansContact.Presenter presenter;

    @Override
    protected void initEvent(ActFansBinding binding) {
        this.binding=binding;
        initViewController(binding.root);
        // The loading view stays up until one of the two presenter callbacks hides it.
        showLoading(true,"加载中...");
        setListener();
    }

    ActFansBinding binding;
    CareUserV2Adapter adapter;
    /**
     * One-based number of the last requested page. It is stepped back whenever a later page fails
     * or comes back empty, so the next load more asks for that same page again.
     */
    int page = 1;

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
        StatusbarUtils.instance().setImmersiveStatusBar(true,R.color.font_black_6,this);
    }

    private void setListener() {
        binding.title.title.setText("粉丝");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()){
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        // The adapter starts with no items; the first successful page fills it through setItems.
        adapter = new CareUserV2Adapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new FansPresenter(this);
        // First request, sent with page 1 and before the refresh frame is set up.
        presenter.loadFansModel(page);
        setRefresh();
    }

    @Override
    public void onItemClick(FansModel.ListsBean bean) {

    }

    @Override
    public void onLoadFansComplete(BaseModel<FansModel> model) {
        showLoading(false,"加载中...");
        if (model.getSuccess() == 1) {
            // An empty first page shows the empty view and leaves the adapter untouched. An empty
            // later page shows a toast and steps page back.
            if (page == 1) {
                List<FansModel.ListsBean> lists = model.getData().getLists();
                if (lists == null || lists.size() == 0) {
                   showEmpty(true,"暂无相关内容", R.mipmap.neirong,null);
                    return;
                }
                adapter.setItems(lists);

            } else {
                List<FansModel.ListsBean> lists = model.getData().getLists();
                if (lists == null || lists.size() == 0) {
                    com.nornevel.juduo.widget.widget.T.showShort(mContext,"无更多粉丝");
                    // Example: load more moves page from 2 to 3, and an empty page 3 steps it back
                    // to 2, so the next pull asks for page 3 again.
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
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // Same rollback for a failed request, so an error does not skip a page.
        if (page > 1) {
            page--;
        }
    }


    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The footer closes at once, before the request is sent; the list changes later,
                // through the presenter callback.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // Pull-down is allowed only when binding.scrollView, not the content view the
                // frame passes in, can no longer scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(
                        frame, binding.scrollView, header);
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


    protected void onRefresh() {
        // Restarting from page 1 makes onLoadFansComplete replace the items instead of appending
        // them.
        page = 1;
        getList();
    }

    protected void onLoadMore() {
        page++;
        getList();
    }

    private void getList() {
        presenter.loadFansModel(page);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_fans;
    }
}
