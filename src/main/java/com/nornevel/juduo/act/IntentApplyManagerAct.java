/*
 * Lists the user's online applications page by page, with a row of status tabs above, pull-down
 * refresh and pull-up load more. setListener builds the four tabs, attaches the list adapter,
 * creates the presenter and requests page 1, and onResume requests page 1 again each time the
 * screen shows. onRefresh resets page and onLoadMore raises it before getList asks the presenter.
 * onLoadIntentApplyManagerComplete then replaces the list for page 1 or appends for later pages.
 * Item buttons either delete an application, which reloads page 1 on success, or open its status
 * screen.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.IntentApplyManagerContact;
import com.nornevel.juduo.databinding.ActIntentApplyManagerBinding;
import com.nornevel.juduo.feature.adapter.IntentApplyManagerItemAdapter;
import com.nornevel.juduo.feature.adapter.IntentApplyManagerItemTitleAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.IntentApplyManagerModel;
import com.nornevel.juduo.presenter.IntentApplyManagerPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class IntentApplyManagerAct extends BaseActivity<ActIntentApplyManagerBinding> implements
        IntentApplyManagerItemAdapter.OnItemClickListener,
        IntentApplyManagerItemTitleAdapter.OnItemClickListener, IntentApplyManagerContact.View {

    /**
     * Tab entries for the title adapter, filled once in setListener.
     */
    private List<HomeModel> arrs = new ArrayList<>();
    private IntentApplyManagerItemTitleAdapter applyAdapter;

    /**
     * Rows shown by the list adapter. The adapter is built on this list and later changed through
     * setItems and addItem.
     */
    private List<IntentApplyManagerModel.ListsBean> arrstitle = new ArrayList<>();

    private IntentApplyManagerItemAdapter adapter;
    private ActIntentApplyManagerBinding binding;

    private IntentApplyManagerContact.Presenter presenter;

    /**
     * Page of the latest request, starting at 1. The completion handler reads it to choose between
     * replacing and appending, so it must match the request in flight.
     */
    int page = 1;
    private Gson gson = new Gson();


    @Override
    protected void initEvent(ActIntentApplyManagerBinding bind) {
        binding = bind;
        initViewController(binding.root);
        showLoading(true,"加载中...");

        setListener();

    }


    /**
     * These three protected helpers supply the colours and the mode that setRefresh applies.
     */
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    /**
     * BOTH turns on pull-down refresh and pull-up load more together.
     */
    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.BOTH;
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, IntentApplyManagerAct.this);
        // page is reset to 1 here, so returning to this screen replaces the list. On the first
        // start this request follows the one made in setListener. presenter must already exist,
        // which setListener ensures.
        page = 1;
        getList();

    }

    private void setListener() {

        binding.title.title.setText("网申管理");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // Four tabs in a fixed order: all, open, under review, closed.
        arrs.add(new HomeModel("全部"));
        arrs.add(new HomeModel("开放中"));
        arrs.add(new HomeModel("审核中"));
        arrs.add(new HomeModel("已关闭"));

        applyAdapter = new IntentApplyManagerItemTitleAdapter(mContext);
        applyAdapter.setmAutoMoveRecycleView(binding.recycleView);
        binding.recycleView.setAdapter(applyAdapter);
        applyAdapter.setData(arrs);
        applyAdapter.setListener(this);

        adapter = new IntentApplyManagerItemAdapter(mContext, arrstitle);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);

        presenter = new IntentApplyManagerPresenter(this);
        presenter.loadIntentApplyManagerModel(page);

        setRefresh();

    }


    @Override
    public void onItemClick(HomeModel pagerModel, int pos) {
        // Tapping a tab only moves the selection highlight; no new request is made here.
        applyAdapter.selectPos(pos);
    }

    @Override
    public void onLoadIntentApplyManagerComplete(BaseModel<IntentApplyManagerModel> model) {
        showLoading(false,"加载中...");
        // A response whose success value is not 1 is dropped without any message, and a raised
        // page steps back.
        if (model.getSuccess() == 1) {
            List<IntentApplyManagerModel.ListsBean> arr = model.getData().getLists();
            // An empty first page shows the empty view and returns without clearing the adapter.
            // An empty later page shows a toast, and page goes back to the last loaded page.
            if (page == 1) {
                if (arr == null || arr.size() == 0) {
                    showEmpty(true, "暂无相关网申", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(arr);
            } else {
                if (arr == null || arr.size() == 0) {
                    T.showShort(mContext, "无更多网申");
                    page--;
                } else {
                    adapter.addItem(arr);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }


    @Override
    public void onItemClick(IntentApplyManagerModel.ListsBean bean, int pos) {
        // pos is an action index from the item adapter, not a row position: 0 deletes the
        // application and 1 opens its status screen. Other values are ignored.
        switch (pos) {
            case 0:
                delete(bean.getId());
                break;
            case 1:
                startActivityForStatus(bean.getId());
                break;
        }
    }

    private void delete(int id) {
        // The dialog is dismissed only in onLoadDeleteIntentApplyComplete.
        shapeLoadingDialog.show();
        presenter.loadDeleteIntentApplyModel(id);
    }

    @Override
    public void onLoadDeleteIntentApplyComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess()==1){
            T.showShort(mContext,"删除成功");
            // Reloading from page 1 replaces the list, so the deleted row disappears.
            page = 1;
            getList();
        }else{
            T.showShort(mContext,model.getMsg());
        }
    }

    protected void onRefresh() {
        page = 1;
        getList();
    }

    protected void onLoadMore() {
        // Example: with page 2 loaded, a pull-up requests page 3. If page 3 comes back empty, the
        // handler sets page back to 2, so the next pull-up asks for 3 again.
        page++;
        getList();
    }

    private void getList() {
        presenter.loadIntentApplyManagerModel(page);
    }


    protected void startActivityForStatus(int id) {
        Intent i = new Intent(IntentApplyManagerAct.this, ActPublicIntentApplyAct.class);
        // The application's id travels under the extra name "status".
        i.putExtra("status", id);
        startActivity(i);
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // refreshComplete runs before the request, so the footer closes at once instead of
                // waiting for data.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                IntentApplyManagerAct.this.onLoadMore();
            }


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Pull-down is allowed only when scrollView, not the frame's own content view, is
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                ptrFrameLayout.refreshComplete();
                IntentApplyManagerAct.this.onRefresh();
            }
        });
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, a refresh starts on release after pulling past 1.2 times the
        // header height, not during the pull.
        binding.rotateHeaderWebViewFrame.setPullToRefresh(false);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.root.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicFooter.footer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.setMode(setMoth());
    }

    @Override
    protected int getViewId() {
        return R.layout.act_intent_apply_manager;
    }



    @Override
    public void onLoadFailComplete() {
        // Only hides the loading view; a raised page is not stepped back here.
        showLoading(false,"加载中...");
    }
}
