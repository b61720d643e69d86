/*
 * Lists jobs near a location passed in the "bean" extra, with an ad banner and pull-to-refresh
 * plus pull-up paging. page holds the last page requested. Refresh resets it to 1, load-more
 * increments it before the request, and the callbacks undo that increment when a later page fails
 * or comes back empty, so the next pull asks for the same page again. A response for page 1
 * rebuilds the banner and replaces the list, and later pages are appended. Tapping a job opens its
 * detail screen with the job id.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.NearyByContact;
import com.nornevel.juduo.databinding.ActNearbyWorkBinding;
import com.nornevel.juduo.feature.adapter.NearByOptionAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NearByWorkModel;
import com.nornevel.juduo.model.WorkLoactionModel;
import com.nornevel.juduo.presenter.NearyByPresenter;
import com.nornevel.juduo.widget.loading.ShapeLoadingDialog;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.tips.TipLoadDialog;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的工作界面
 */

public class ActNearyByWorkAct extends BaseActivity<ActNearbyWorkBinding> implements NearyByContact.View, NearByOptionAdapter.OnItemClickListener {
    ActNearbyWorkBinding binding;
    /**
     * The search location from the "bean" extra; its lat and lng are sent with every request.
     */
    WorkLoactionModel model;
    private NearyByContact.Presenter presenter;
    /**
     * Fixed at 1 and sent unchanged with every request.
     */
    int scene = 1;
    int page = 1;
    private NearByOptionAdapter adapter;
    @Override
    protected int getViewId() {
        return R.layout.act_nearby_work;
    }

    @Override
    protected void initEvent(ActNearbyWorkBinding binding) {
        this.binding = binding;
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        initViewController(this.binding.listView);
        // Shown before the first request and hidden at the start of every completion callback,
        // whatever its success value, and on a failed request.
        showLoading(true, "加载中...");
        setListener();
    }

    private void setListener(){
        binding.title.title.setText("附近工作");
        model = (WorkLoactionModel) getIntent().getSerializableExtra("bean");
        binding.title.setClick(v->{
            if(v.getId() == R.id.ic_back){
                finish();
            }
        });
        presenter = new NearyByPresenter(this);
        presenter.loadNearyByModel(scene,model.getLat(),model.getLng(),page);
        // The adapter starts with no items and is filled by setItems for page 1 and by addItem for
        // later pages.
        adapter = new NearByOptionAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        setRefresh();
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // Undoes the load-more increment; for example, a failed request for page 3 sets page back
        // to 2, while a failed page 1 stays 1.
        if(page>1){
            page--;
        }

    }

    @Override
    public void onLoadNearyByComplete(BaseModel<NearByWorkModel> model) {
        showLoading(false, "加载中...");
        if(model.getSuccess() == 1){
            // A first page counts as a fresh result: the banner is rebuilt, and the list is
            // replaced or, when it is null or empty, the empty view is shown.
            if(page==1){
                setAdList(model.getData().getBanner());
                List<NearByWorkModel.ListsBean> list = model.getData().getLists();
                if(list==null||list.size() ==0){
                    showEmpty(true, "暂无相关职位", R.mipmap.neirong, null);
                }else{
                    adapter.setItems(list);
                }
            }else{
                List<NearByWorkModel.ListsBean> list = model.getData().getLists();
                // An empty later page brings a toast and a rollback; for example, if page 4 is
                // empty, page becomes 3 and the next pull-up asks for 4 again.
                if(list==null||list.size() ==0){
                    T.showShort(mContext,"无更多职位");
                    page--;
                }else{
                    adapter.addItem(list);
                }
            }
        }else if(page>1){
            page--;
        }
    }
    //广告图
    private ArrayList<String> bannerPics = new ArrayList<>();
    private void setAdList(List<NearByWorkModel.BannerBean> bannerBeanList) {
        // Cleared first so that a refresh does not append its pictures to the previous set.
        bannerPics.clear();
        for(NearByWorkModel.BannerBean model : bannerBeanList){
            bannerPics.add(model.getPic());
        }
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }

        });
        //设置图片加载器
        binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        binding.banner.setImages(bannerPics);
        // Started only after the loader and the images are set.
        binding.banner.start();
    }
    private void setRefresh() {
        binding. rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            /**
             * 请求数据
             */
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The footer closes at once rather than waiting for the response, and the request
                // then goes out through onLoadMore.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when scrollView is scrolled to the top, so a pull in
                // the middle of the content scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
                onRefresh();
            }
        });
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding. rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding. rotateHeaderWebViewFrame.setDurationToClose(200);
        binding. rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
//      下拉是否停留
        binding. rotateHeaderWebViewFrame.setPullToRefresh(false);
        //  当下拉到可刷新状态时是否保持刷新视图
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        binding. rotateHeaderWebViewFrame.mPtrClassicHeader.root.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicFooter.footer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        binding.   rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.   rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());
        // setMoth returns BOTH, which enables both the pull-down refresh and the pull-up load-more
        // handled above.
        binding. rotateHeaderWebViewFrame.setMode(setMoth());

        // The loading dialogs come from BaseActivity fields and are created here, after the
        // refresh setup.
        tipLoadDialog = new TipLoadDialog(this);
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(this).build();
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
    }
    protected void onRefresh() {
        // Resetting to 1 makes the response replace the list and rebuild the banner.
        page = 1;
        getList();
    }
    protected void onLoadMore() {
        // Incremented before the request; onLoadFailComplete and onLoadNearyByComplete roll it
        // back when the page fails or is empty.
        page++;
        getList();
    }
    /**
     * 获取背景颜色
     */
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    /**
     * 获取文字颜色
     */
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.BOTH;
    }
    private void getList(){
        presenter.loadNearyByModel(scene,model.getLat(),model.getLng(),page);
    }

    @Override
    public void onItemAllOptionDetailClick(NearByWorkModel.ListsBean bean) {
        jumpActicity(bean.getId());
    }
    /**
     * The detail screen receives the job id in the "id" extra.
     */
    private void jumpActicity(int id){
        Intent intent = new Intent(mContext, ActAllOptionDetailAct.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }
}
