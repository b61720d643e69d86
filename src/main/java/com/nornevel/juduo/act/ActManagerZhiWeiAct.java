/*
 * Manages posted positions through a filter tab row, a paged list, pull-to-refresh with load-more,
 * and per-item actions. Those actions are delete after confirmation, edit, refresh and end. The
 * fields scene and page decide every list request: a tab tap or a pull-down resets page to 1, and
 * load-more increments it. A page of 1 replaces the adapter's items, and a higher page appends to
 * them. Each item action first shows shapeLoadingDialog, which the matching presenter callback
 * dismisses before reloading from page 1 on success. A bottom dialog picks which kind of new
 * position to publish.
 */
package com.nornevel.juduo.act;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhiWeiManagerContact;
import com.nornevel.juduo.databinding.ActManagerZhiWeiBinding;
import com.nornevel.juduo.feature.adapter.ManagerZhiWeiAdapter;
import com.nornevel.juduo.feature.adapter.ManagerZhiWeiItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.ManagerOptionModel;
import com.nornevel.juduo.presenter.ZhiWeiManagerPresenter;
import com.nornevel.juduo.widget.dialog.CacheDialog;
import com.nornevel.juduo.widget.dialog.PublicAllZhiDialog;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ActManagerZhiWeiAct extends BaseActivity<ActManagerZhiWeiBinding> implements ZhiWeiManagerContact.View, ManagerZhiWeiAdapter.OnItemClickListener, PublicAllZhiDialog.OnItemClickListener, ManagerZhiWeiItemAdapter.OnItemClickListener {
    ActManagerZhiWeiBinding binding;
    /**
     * Tab labels; a tab's index in this list becomes the scene value sent with list requests.
     */
    private List<HomeModel>  arrs=new ArrayList<>();
    ManagerZhiWeiAdapter adapter;
    /**
     * Kept so that showProductDialog can tell whether a dialog is already on screen.
     */
    private PublicAllZhiDialog dialog;
    /**
     * Starts at 0, the first tab's index, and is overwritten with the tapped tab's position.
     */
    int  scene;
    private ZhiWeiManagerContact.Presenter  presenter;
    ManagerZhiWeiItemAdapter  itemAdapter;
    /**
     * Page numbers start at 1. When page is 1 the list is replaced; any higher value appends.
     */
    int  page=1;
    private Gson gson=new Gson();

    @Override
    protected void initEvent(ActManagerZhiWeiBinding binding) {
        this.binding=binding;
        initViewController(binding.listView);
        // The loading indicator stays up until onLoadZhiWeiManagerComplete hides it, whether or
        // not the request succeeded.
        showLoading(true,"加载中...");
        setListener();
    }

    /**
     * These three hooks are called by setRefresh; BOTH mode enables both pull-down refresh and
     * pull-up load-more.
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

    private void setListener(){
        binding.title.title.setText("管理职位");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });
        binding.setClick(v->{
            if(v.getId()==R.id.submit){
                showProductDialog();
            }
        });
        // The order of these labels fixes the scene index: 0, 1, 2 and 3 from left to right.
        arrs.add(new HomeModel("全部"));
        arrs.add(new HomeModel("开放中"));
        arrs.add(new HomeModel("审核中"));
        arrs.add(new HomeModel("已关闭"));
        adapter=new ManagerZhiWeiAdapter(mContext);
        binding.recycleView.setAdapter(adapter);
        adapter.setmAutoMoveRecycleView(binding.recycleView);
        adapter.setListener(this);
        adapter.setData(arrs);
        // The presenter reports back through this activity's ZhiWeiManagerContact.View callbacks.
        presenter=new ZhiWeiManagerPresenter(this);
        presenter.loadZhiWeiManagerModel(scene,page);
        // Created with no items; onLoadZhiWeiManagerComplete fills it through setItems or addItem.
        itemAdapter=new ManagerZhiWeiItemAdapter(mContext,null);
        binding.listView.setAdapter(itemAdapter);
        itemAdapter.setListener(this);
        setRefresh();
    }

    @Override
    public void onItemClick(HomeModel bean, int pos) {
        adapter.selectPos(pos);
        scene=pos;
        page=1;
        showLoading(true,"加载中...");
        getList();
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        // checkCanDoRefresh tests scrollView rather than the frame's content view, so a pull-down
        // only starts when that scroll view is at its top.
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // refreshComplete is called before the request is sent, so the footer closes at
                // once instead of waiting for the response.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Like load-more, this closes the header immediately and relies on
                // showLoading-free reloading in the background.
                frame.refreshComplete();
                onRefresh();
            }
        });
        // With pullToRefresh false the refresh fires on release rather than while pulling; the
        // ratio of 1.2 means the pull has to pass 1.2 times the header height.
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
     * Resets to the first page so the response replaces the current items.
     */
    protected void onRefresh() {
        page = 1;
        getList();
    }


    /**
     * Pre-increments so the request asks for the next page; from page 1 it fetches page 2 and the
     * result is appended.
     */
    protected void onLoadMore() {
        ++page;
        getList();
    }

    private void showProductDialog() {
        // Returning early stops a second dialog from stacking on top of one that is still open.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog=new PublicAllZhiDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(this);
        // Window settings are applied after show(), anchoring the dialog to the bottom edge at
        // full width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //设置对话框布局位置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置窗口大小
        //设置窗口背景透明
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick(int pos) {
        if(pos==0){
            gotoNewAtyId(ActPublicAllOptionAct.class,0);
        }else if(pos==1){
            gotoNewAtyId(ActPublicJianZhiAct.class,0);
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onItemItemClick(ManagerOptionModel.ListsBean bean, int p) {
        switch (p){
            case 0:break;
            case 1:
                clearCache(bean.getId());
                break;
            case 2://编辑
                // Type 1 opens the part-time form and type 2 the full form, each with the item's
                // id; any other type does nothing.
                int type=bean.getType();
                if(type==1){
                    gotoNewAtyId(ActPublicJianZhiAct.class,bean.getId());
                }else if(type==2){
                    gotoNewAtyId(ActPublicAllOptionAct.class,bean.getId());
                }
                break;
            case 3:{
                T.showShort(mContext,"置顶");
            }

             break;
            case 4://刷新
                doFreshOption(bean.getId());
                break;
            case 5://结束
                optionAction(bean.getId());
                break;
        }
    }

    @Override
    public void onLoadZhiWeiManagerComplete(BaseModel<ManagerOptionModel> baseModel) {
        showLoading(false,"加载中...");
        if(baseModel.getSuccess()==1){
            List<ManagerOptionModel.ListsBean>  lists=baseModel.getData().getLists();
            if(page==1){
                if(lists==null || lists.size()==0){
                    showEmpty(true, "暂无相关职位", R.mipmap.neirong, null);
                }else{
                    itemAdapter.setItems(lists);
                }
            }else{
                if(lists==null || lists.size()==0){
                    T.showShort(mContext,"无更多职位");
                }else{
                    itemAdapter.addItem(lists);
                }
            }
        }
    }

    @Override
    public void onLoadDeleteManagerOptionComplete(BaseModel baseModel) {
        // Closes the loading dialog that deleteOption showed before the request.
        shapeLoadingDialog.dismiss();
        if(baseModel.getSuccess()==1){
            T.showShort(mContext,"删除成功");
            // Reloads from page 1 with the current scene so the deleted item disappears from the
            // list.
            page=1;
            getList();
        }else{
            T.showShort(mContext,baseModel.getMsg());
        }
    }

    @Override
    public void onLoadDoRefreshOptionComplete(BaseModel baseModel) {
        // Closes the loading dialog shown by doFreshOption, then reloads the first page when the
        // refresh succeeded.
        shapeLoadingDialog.dismiss();
        if(baseModel.getSuccess()==1){
            T.showShort(mContext,"刷新成功");
            page=1;
            getList();
        }else{
            T.showShort(mContext,baseModel.getMsg());
        }
    }

    @Override
    public void onLoadOpenCloseOptionComplete(BaseModel baseModel) {
        // Closes the loading dialog shown by optionAction; on success the server's message is
        // shown instead of a fixed text.
        shapeLoadingDialog.dismiss();
        if(baseModel.getSuccess()==1){
            T.showShort(mContext,baseModel.getMsg());
        // Reloads with the current scene from page 1, so the list is replaced rather than appended.
        page=1;
        presenter.loadZhiWeiManagerModel(scene,page);
        }else{
            T.showShort(mContext,baseModel.getMsg());
        }
    }




    /**
     * Reads the scene and page fields as they stand, so callers must set them before calling.
     */
    private void getList(){
        presenter.loadZhiWeiManagerModel(scene,page);
    }

    /**
     * Each of these three requests shows the loading dialog that its matching presenter callback
     * dismisses.
     */
    private void deleteOption(int jId){
        shapeLoadingDialog.show();
        presenter.loadDeleteManagerOptionModel(jId);
    }

    private void doFreshOption(int jId){
        shapeLoadingDialog.show();
        presenter.loadDoRefreshOptionModel(jId);
    }

    private void optionAction(int jId){
        shapeLoadingDialog.show();
        presenter.loadOpenCloseOptionModel(jId);
    }

    /**
     * 删除职位前的确认
     */
    private void clearCache(int id) {
        // The delete request is sent only from the positive button; the negative button just
        // closes the dialog.
        CacheDialog.Builder builder = new CacheDialog.Builder(ActManagerZhiWeiAct.this);
        builder.setMessage("是否删除该职位");
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("删除", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteOption(id);
            }
        });

        builder.create().show();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_manager_zhi_wei;
    }
}
