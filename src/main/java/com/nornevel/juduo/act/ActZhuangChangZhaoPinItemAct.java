/*
 * Lists special recruitment fairs in one grid that switches between two adapters: paged fair items
 * from loadZhuangChangZhaoPinModel, and 换一换 batches from loadChangeIt or home-page special items.
 * setListener builds both adapters, sends the page-1 request, and wires pull-to-refresh and the
 * 换一换 button. The presenter's callbacks then decide which adapter the grid shows. onRefresh resets
 * and onLoadMore raises the shared page counter, which the list callback lowers when a later page
 * is empty or unsuccessful. Tapping an item with no web URL opens ActZhuangChangZhaoPinAct with
 * its id; otherwise H5ZcAct opens the URL.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhuangChangZhaoPinContact;
import com.nornevel.juduo.databinding.ActZhuangChangZhaoPinItemBinding;
import com.nornevel.juduo.feature.adapter.ZhaoPinAdapter;
import com.nornevel.juduo.feature.adapter.ZhuangChangZhaoPinAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.model.ZhuanChangModel;
import com.nornevel.juduo.model.ZhuangChangZhaoPinModel;
import com.nornevel.juduo.presenter.ZhuangChangZhaoPinPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ActZhuangChangZhaoPinItemAct extends BaseActivity<ActZhuangChangZhaoPinItemBinding> implements ZhaoPinAdapter.OnItemClickListener, ZhuangChangZhaoPinContact.View, ZhuangChangZhaoPinAdapter.OnItemClickListener {
    /**
     * Adapter for the paged fair items; zhaopinArrs is its starting list, and later pages go in
     * through setItems and addItem.
     */
    private   ZhuangChangZhaoPinAdapter zhaoPinAdapter;
    /**
     * Adapter the grid shows after a 换一换 or home result; it starts empty and is filled only in
     * those two callbacks.
     */
    private   ZhaoPinAdapter zhaoPinAdapterv;
    /**
     * Page of the fair list last asked for; the list callback moves it back when a later page is
     * empty or unsuccessful.
     */
    private int page = 1;
    private  List<ZhuangChangZhaoPinModel.ListsBean> zhaopinArrs = new ArrayList<>();
    private ZhuangChangZhaoPinContact.Presenter presenter ;
    private Gson gson = new Gson();
    private ActZhuangChangZhaoPinItemBinding binding ;
    @Override
    protected void initEvent(ActZhuangChangZhaoPinItemBinding binding) {

        this.binding = binding;
        this.initViewController(binding.root);
        // Loading stays on until one of the callbacks below turns it off.
        this.showLoading(true, "加载中...");
        setListener();

    }

    protected int setRefreshBackground() {
        return  mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return  mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhuang_chang_zhao_pin_item;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener(){
        binding.title.title.setText("专场招聘");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });
        zhaoPinAdapter = new ZhuangChangZhaoPinAdapter(mContext,zhaopinArrs);
        binding.gridView02.setAdapter(zhaoPinAdapter);
        zhaoPinAdapter.setListener(this);
        // 换一换 batches are SpecialBeans; they take the same grid through zhaoPinAdapterv.
        zhaoPinAdapterv = new ZhaoPinAdapter(mContext, new ArrayList<>());
        zhaoPinAdapterv.setListener(this);
        presenter = new ZhuangChangZhaoPinPresenter(this);
        // Both adapters exist before this first request, since its callback puts zhaoPinAdapter on
        // the grid and fills it.
        presenter.loadZhuangChangZhaoPinModel(page);
        setRefresh();

        // The 换一换 button shows loading and calls loadChangeIt with 2, and onLoadChangeItComplete
        // swaps the batch into the grid. Page is left as it is, so a later load-more appends the
        // next page to zhaoPinAdapter and puts it back on the grid.
        binding.setClick(v->{
            if(v.getId()==R.id.zhuang_pin){
                showLoading(true,"加载中...");
                presenter.loadChangeIt(2);
            }
        });
    }

    @Override
    public void onLoadZhuangChangZhaoPinComplete(BaseModel<ZhuangChangZhaoPinModel> result) {
        // Loading is hidden for any result. A success value other than 1 only steps a raised page
        // back.
        showLoading(false,"加载中...");
            if(result.getSuccess()==1) {
              // The paged list takes the grid back from a 换一换 batch.
              binding.gridView02.setAdapter(zhaoPinAdapter);
              List<ZhuangChangZhaoPinModel.ListsBean> listsBeans = result.getData().getLists();
              if(page==1){
                  // An empty first page shows the empty view with 暂无相关内容 and leaves
                  // zhaoPinAdapter's items as they were.
                  if(listsBeans==null||listsBeans.size()==0){
                      showEmpty(true,"暂无相关内容",R.mipmap.neirong,null);
                  }else{
                      zhaoPinAdapter.setItems(listsBeans);
                  }
              }else{
                  // An empty later page shows a toast, and page goes back to the last loaded page.
                  if(listsBeans==null||listsBeans.size()==0){
                      T.showShort(mContext,"暂无更多内容");
                      page--;
                  }else{
                      zhaoPinAdapter.addItem(listsBeans);
                  }
              }
            }else if(page>1){
                page--;
            }
    }

    /**
     * The data arrives as a raw BaseModel, so its payload is written back to JSON with Gson and
     * read as ZhuanChangModel to get typed items; a result other than 1 leaves the grid as it was.
     */
    @Override
    public void onLoadChangeItComplete(BaseModel data) {
            showLoading(false,"");
            if(data.getSuccess()==1) {
                ZhuanChangModel model = gson.fromJson(gson.toJson(data.getData()), ZhuanChangModel.class);
                zhaoPinAdapterv.setItems(model.getData());
                binding.gridView02.setAdapter(zhaoPinAdapterv);
            }
    }

    /**
     * Fills the same batch adapter from the home result's special list and points the grid at it.
     */
    @Override
    public void onLoadHomeComplete(BaseModel<HomePageModel> result) {
        showLoading(false,"");
        if(result.getSuccess()==1) {
            List<HomePageModel.SpecialBean> special = result.getData().getSpecial();
            zhaoPinAdapterv.setItems(special);
            binding.gridView02.setAdapter(zhaoPinAdapterv);
        }
    }

    /**
     * Not used here, since this screen never sends the list-model request.
     */
    @Override
    public void onLoadZhuangChangZhaoPinListComplete(BaseModel result) {

    }

    /**
     * Page is set to 1 first, so the callback replaces the items and shows the empty view instead
     * of the toast.
     */
    protected void onRefresh() {
        page =1;
        presenter.loadZhuangChangZhaoPinModel(page);
    }

    /**
     * Page is raised before the request, and an empty or unsuccessful result puts it back; for
     * example, 3 goes back to 2.
     */
    protected void onLoadMore() {
        page++;
        presenter.loadZhuangChangZhaoPinModel(page);
    }

    /**
     * An empty web URL opens the fair screen with the item id; otherwise H5ZcAct shows the URL
     * with the topic as title.
     */
    @Override
    public void onItemClick(ZhuangChangZhaoPinModel.ListsBean bean) {
        if(StringUtil.isEmpty(bean.getWeburl())){
            gotoNewAtyId(ActZhuangChangZhaoPinAct.class,bean.getId());
        }else{
            H5ZcAct.gotoH5(mContext,bean.getTopic(),bean.getWeburl());
        }
    }

    /**
     * Each handler closes the header or footer with refreshComplete before loading, and pull-down
     * depends on PtrDefaultHandler's check of binding.scrollView.
     */
    private void setRefresh(){
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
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
        binding.rotateHeaderWebViewFrame.setMode(setMoth());
    }

    /**
     * Hides the loading view for a failed request of any kind.
     */
    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
    }

    /**
     * Taps from the batch adapter follow the same rule: an empty web URL goes to jumpActivity,
     * otherwise H5ZcAct shows the URL.
     */
    @Override
    public void onItemClick(HomePageModel.SpecialBean bean) {
        if(StringUtil.isEmpty(bean.getWeburl())){
            jumpActivity(bean.getId());
        }else{
            H5ZcAct.gotoH5(mContext,bean.getTopic(),bean.getWeburl());
        }
    }

    /**
     * Opens ActZhuangChangZhaoPinAct with the id as its "id" extra, which that screen reads as the
     * fair id.
     */
    private void jumpActivity(int id){
        Intent intent =new Intent(mContext,ActZhuangChangZhaoPinAct.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }
}
