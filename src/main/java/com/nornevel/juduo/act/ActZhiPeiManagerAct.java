/*
 * Shows a paged management list with four status tabs. sence holds the selected tab index and page
 * holds the page number, and both are sent on every list request. Tapping a list item stores it
 * and sends an action request whose code comes from the item position. After a successful action,
 * the screen goes back to tab 0, page 1. onLoadZhiPeiManagerComplete, onRefresh and onLoadMore
 * share page the same way as the other list screen. A failed or empty load-more steps page back.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhiPeiManagerContact;
import com.nornevel.juduo.databinding.ActZhiPeiManagerBinding;
import com.nornevel.juduo.feature.adapter.IntentApplyManagerItemTitleAdapter;
import com.nornevel.juduo.feature.adapter.ManagerZhiPeiItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.ZhiPeiManagerModel;
import com.nornevel.juduo.presenter.ZhiPeiManagerPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ActZhiPeiManagerAct extends BaseActivity<ActZhiPeiManagerBinding> implements IntentApplyManagerItemTitleAdapter.OnItemClickListener, ZhiPeiManagerContact.View, ManagerZhiPeiItemAdapter.OnItemClickListener {
    ActZhiPeiManagerBinding binding;
    IntentApplyManagerItemTitleAdapter applyAdapter;
    ManagerZhiPeiItemAdapter adapter;
    /**
     * Four fixed tab labels; their positions 0 to 3 are the sence values sent to the presenter.
     */
    private List<HomeModel> arrs = new ArrayList<>();
    /**
     * Handed to the list adapter at creation; after that, rows change only through setItems and
     * addItem.
     */
    private List<ZhiPeiManagerModel.ListsBean> arrstitle = new ArrayList<>();
    private ZhiPeiManagerContact.Presenter presenter;
    int page = 1;
    private Gson gson = new Gson();
    /**
     * Used as the tab index (0 to 3) when listing.
     */
    int sence;
    /**
     * Action code (item position + 1) sent when submitting an item action.
     */
    private int operat;
    /**
     * Item picked by the last onItemClick; submitClick reads its id.
     */
    private ZhiPeiManagerModel.ListsBean listsBean;

    @Override
    protected void initEvent(ActZhiPeiManagerBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        setListener();

    }

    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.f5);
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
        binding.title.title.setText("职培管理");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick((view) -> {
            if (view.getId() == R.id.ic_back)
                finish();

        });
        // The order here must match the sence values the presenter expects. For example, position
        // 2 sends sence 2.
        arrs.add(new HomeModel("全部"));
        arrs.add(new HomeModel("开放中"));
        arrs.add(new HomeModel("审核中"));
        arrs.add(new HomeModel("已关闭"));
        applyAdapter = new IntentApplyManagerItemTitleAdapter(mContext);
        applyAdapter.setmAutoMoveRecycleView(binding.recycleView);
        binding.recycleView.setAdapter(applyAdapter);
        applyAdapter.setData(arrs);
        applyAdapter.setListener(this);
        presenter = new ZhiPeiManagerPresenter(this);
        // The first request is for tab 0, page 1, since sence starts at 0 and page starts at 1.
        presenter.loadZhiPeiManagerModel(sence, page);
        adapter = new ManagerZhiPeiItemAdapter(mContext, arrstitle);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        setRefresh();

    }

    @Override
    public void onItemClick(HomeModel homeModel, int position) {
        sence = position;
        applyAdapter.selectPos(position);
        page = 1;
        getList();
    }

    @Override
    public void onLoadZhiPeiManagerComplete(BaseModel<ZhiPeiManagerModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<ZhiPeiManagerModel.ListsBean> lists = model.getData().getLists();
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    // The early return leaves the adapter's earlier rows, such as another tab's
                    // rows, in place.
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(lists);

            } else {

                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "无更多内容");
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
    }

    @Override
    public void onLoadTrainOperatComplete(BaseModel model) {
        // Closes the dialog that submitClick opened. The server message is shown whether or not
        // the action succeeded.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // After a successful action the list goes back to page 1 of tab 0, and tab 0 is
            // highlighted in applyAdapter.
            page = 1;
            sence = 0;
            applyAdapter.selectPos(0);
            getList();
        } else {
            T.showShort(mContext, model.getMsg());

        }
    }

    private void getList() {
        // Shown on every request; only a completed list response or a failed request hides it
        // again.
        showLoading(true, "加载中...");
        presenter.loadZhiPeiManagerModel(sence, page);
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Pull-down starts only when listView is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.listView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                frame.refreshComplete();

                onRefresh();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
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
     * Keeps the selected tab; only page goes back to 1.
     */
    protected void onRefresh() {
        page = 1;
        getList();
    }

    /**
     * Raises page before the request; the list callback steps it back when the page is empty or
     * fails.
     */
    protected void onLoadMore() {
        page++;
        getList();
    }

    @Override
    public void onItemClick(ZhiPeiManagerModel.ListsBean item, int p) {
        // Stored for submitClick, which runs right after.
        listsBean = item;
        // Action code is position + 1, for example p = 0 sends 1. It is kept apart from sence, so
        // refresh and load-more still list the selected tab.
        operat = p + 1;
        submitClick();

    }

    private void submitClick() {
        // Needs listsBean to be set, which onItemClick does just before calling this. The dialog
        // stays up until onLoadTrainOperatComplete.
        shapeLoadingDialog.show();
        presenter.loadTrainOperatModel(listsBean.getId(), operat);

    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhi_pei_manager;
    }
}
