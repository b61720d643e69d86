/*
 * Shows a paged list of items under four status tabs and lets the user act on a single item. A tab
 * click, pull-down refresh, pull-up load or a successful item operation each sets page and scene,
 * then calls getList, which asks the presenter for that scene and page. The reply arrives in
 * onLoadXuanJiangHuiManagarComplete, which replaces the rows on page 1 and appends them on later
 * pages. Item actions go through operator, which shows a dialog that onLoadOperaterComplete
 * dismisses before it reloads. Every load path shares page and scene, so each path sets them
 * before calling getList.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.XuanJiangHuiManagarContact;
import com.nornevel.juduo.databinding.ActXuanJiangHuiManagerBinding;
import com.nornevel.juduo.feature.adapter.IntentApplyManagerItemTitleAdapter;
import com.nornevel.juduo.feature.adapter.IntentApplyManagerxuanItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.XuanJiangHuiItemModel;
import com.nornevel.juduo.presenter.XuanJiangHuiManagarPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ActXuanJiangHuiManagerAct extends BaseActivity<ActXuanJiangHuiManagerBinding> implements IntentApplyManagerxuanItemAdapter.OnItemClickListener,IntentApplyManagerItemTitleAdapter.OnItemClickListener,XuanJiangHuiManagarContact.View{
    /**
     * Kept so that setListener, setRefresh and the presenter callbacks can reach the views after
     * initEvent returns.
     */
    ActXuanJiangHuiManagerBinding binding;
    IntentApplyManagerxuanItemAdapter adapter;
    IntentApplyManagerItemTitleAdapter applyAdapter;
    /**
     * Tab entries for the header strip. Their order fixes scene, because onItemClick copies the
     * tab position into scene: the first tab is 0 and the fourth is 3.
     */
    private List<HomeModel> arrs = new ArrayList<>();
    /**
     * Backing list handed to the item adapter when it is built; later rows reach the adapter
     * through setItems and addItem.
     */
    private List<XuanJiangHuiItemModel.ListsBean> arrstitle = new ArrayList<>();
    /**
     * One-based number of the last requested page. onLoadMore raises it before the request, and an
     * empty or failed later page lowers it again.
     */
    int page = 1;
    /**
     * Index of the selected tab, sent with every request. It starts at 0, which matches the first
     * tab.
     */
    int scene;
    private Gson gson = new Gson();
    private XuanJiangHuiManagarContact.Presenter presenter;

    @Override
    protected void initEvent(ActXuanJiangHuiManagerBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        // The loading view stays up until a load callback hides it.
        showLoading(true,"加载中...");
        setListener();
    }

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
        return R.layout.act_xuan_jiang_hui_manager;
    }

    @Override
    public void onResume(){
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("宣讲会管理");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back){
                finish();
            }
        });
        arrs.add(new HomeModel("全部"));
        arrs.add(new HomeModel("开放中"));
        arrs.add(new HomeModel("审核中"));
        arrs.add(new HomeModel("已关闭"));
        applyAdapter = new IntentApplyManagerItemTitleAdapter(mContext);
        applyAdapter.setmAutoMoveRecycleView(binding.recycleView);
        binding.recycleView.setAdapter(applyAdapter);
        applyAdapter.setData(arrs);
        applyAdapter.setListener(this);
        adapter = new IntentApplyManagerxuanItemAdapter(mContext,arrstitle);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new XuanJiangHuiManagarPresenter(this);
        // The first request uses scene 0 and page 1, which is the same request a click on the
        // first tab makes.
        presenter.loadXuanJiangHuiManagarModel(scene,page);
        setRefresh();
    }

    @Override
    public void onItemClick(HomeModel data, int pos) {
        applyAdapter.selectPos(pos);
        // Going back to page 1 makes the reply replace the rows instead of appending them to
        // another tab's list.
        page = 1;
        scene = pos;
        getList();
    }

    @Override
    public void onLoadXuanJiangHuiManagarComplete(BaseModel<XuanJiangHuiItemModel> baseModel) {
        showLoading(false,"加载中...");
        // A failed reply on page 1 leaves the rows as they were. On a later page it undoes the
        // increment from onLoadMore, so page 3 goes back to 2 and the next pull asks for page 3
        // again.
        if (baseModel.getSuccess() == 1) {
            List<XuanJiangHuiItemModel.ListsBean> mlist = baseModel.getData().getLists();
            if (page == 1) {
                if (mlist == null || mlist.size() == 0) {
                    // Returns before setItems, so the adapter keeps whatever rows it held before.
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong,null);
                    return;
                } else {
                    adapter.setItems(mlist);
                }
            } else {
                // An empty later page shows a toast, and page goes back to the last loaded page.
                if (mlist == null || mlist.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                    return;
                }
                adapter.addItem(mlist);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadOperaterComplete(BaseModel baseModel){
        // Closes the dialog that operator showed, whether the operation succeeded or not.
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess()==1) {
            // Reloads the current scene from page 1, so the reply replaces the list.
            page = 1;
            getList();
        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    protected void onRefresh() {
        page = 1;
        getList();
    }

    protected void onLoadMore() {
        // The page is raised before the request; the reply handler lowers it again when that page
        // comes back empty or fails.
        page++;
        getList();
    }

    private void getList(){
        presenter.loadXuanJiangHuiManagarModel(scene,page);
    }

    @Override
    public void onItemClick(XuanJiangHuiItemModel.ListsBean data, int position) {
        // Here position picks an action, not a row. 0 opens ActPublicXuanJiangHuiAct for the item,
        // 1 and 2 send state 2 and 3 for the item's id through operator, and any other value does
        // nothing.
        if (position == 0) {
            startActivityForStatus(data.getId());
        } else if (position == 1) {
            operator(data.getId(),2);
        } else if (position == 2) {
            operator(data.getId(),3);
        }
    }

    /**
     * Puts the passed value under the extra key "status"; the item action at position 0 passes the
     * item's id here.
     */
    protected void startActivityForStatus(int status) {
        Intent intent = new Intent(this, ActPublicXuanJiangHuiAct.class);
        intent.putExtra("status", status);
        startActivity(intent);
    }

    @Override
    public void onLoadFailComplete() {
        // Only hides the loading view, and the rows stay as they were.
        showLoading(false,"加载中...");
    }

    private void setRefresh(){
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(ActXuanJiangHuiManagerAct.this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Closes the footer at once, before any reply comes; the reply then updates the
                // list by itself.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // Whether a pull-down may start depends on listView, not on the content view
                // passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        binding.listView, header);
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
        // Mode BOTH from setMoth turns on both handler paths above, pull-down refresh and pull-up
        // load-more.
        binding.rotateHeaderWebViewFrame.setMode(setMoth());
    }

    /**
     * Shows the blocking dialog before the request. In this class only onLoadOperaterComplete
     * dismisses it.
     */
    private void operator(int id,int state){
        shapeLoadingDialog.show();
        presenter.loadOperaterModel(id,state);
    }
}
