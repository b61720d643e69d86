/*
 * Shows a paged list of notices filtered by category tabs, with a banner above it. The category
 * tabs and banner images come from each page-1 reply, and a "全部" tab with id 0 is put in front of
 * the categories. A tab click, refresh or load-more sets page and cateid and then calls getList,
 * which shows the loading view and asks the presenter. onLoadZhaoKaoComplete replaces the rows on
 * page 1 and appends them otherwise, and failed later pages step page back. Tapping a notice opens
 * its web URL through H5Act.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhaoKaoContact;
import com.nornevel.juduo.databinding.ActZhaoKaoGongGaoBinding;
import com.nornevel.juduo.feature.adapter.FindTitleAdapter;
import com.nornevel.juduo.feature.adapter.GongGaoItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NoticeModel;
import com.nornevel.juduo.presenter.ZhaoKaoPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ActZhaoKaoGongGaoAct extends BaseActivity<ActZhaoKaoGongGaoBinding> implements FindTitleAdapter.OnItemClickListener,GongGaoItemAdapter.OnItemClickListener,ZhaoKaoContact.View{

    ActZhaoKaoGongGaoBinding binding;
    FindTitleAdapter adapter;
    /**
     * Backing list handed to itemAdapter when it is built; later rows arrive through setItems and
     * addItem.
     */
    private List<NoticeModel.ListsBean> arrsModels = new ArrayList<>();
    private GongGaoItemAdapter itemAdapter;
    int page = 1;
    /**
     * Starts at 0, the same id as the "全部" tab added on page-1 replies, so the first load and that
     * tab request the same list.
     */
    int cateid;
    private Gson gson = new Gson();
    private ZhaoKaoContact.Presenter presenter;
    /**
     * Reused on every page-1 reply; setAdList clears it first so the banner images don't pile up.
     */
    private ArrayList<String> bannerPics = new ArrayList<>();

    @Override
    protected void initEvent(ActZhaoKaoGongGaoBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        showLoading(true,"加载中...");
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhao_kao_gong_gao;
    }

    @Override
    public void onResume(){
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("招考公告");
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back){
                finish();
            }
        });
        adapter = new FindTitleAdapter(mContext);
        binding.recycleView.setAdapter(adapter);
        adapter.setmAutoMoveRecycleView(binding.recycleView);
        adapter.setListener(this);
        itemAdapter = new GongGaoItemAdapter(mContext,arrsModels);
        binding.listView.setAdapter(itemAdapter);
        itemAdapter.setListener(this);
        setRefresh();
        presenter = new ZhaoKaoPresenter(this);
        // The first request uses cateid 0 and page 1.
        presenter.loadZhaoKaoModel(cateid,page);
    }

    @Override
    public void onItemClick(NoticeModel.CateListBean data, int pos) {
        // Going back to page 1 makes the reply replace the rows instead of appending them to the
        // previous category's list.
        page = 1;
        adapter.selectPos(pos);
        // Takes the tab's id from the reply; the "全部" tab gives 0.
        cateid = data.getId();
        getList();
    }

    private void setRefresh(){
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(ActZhaoKaoGongGaoAct.this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Closes the footer at once, before the reply; the reply handler updates the rows
                // later.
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
        binding.rotateHeaderWebViewFrame.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        binding.rotateHeaderWebViewFrame.setPullToRefresh(true);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        // Mode BOTH turns on both handler paths above, pull-down refresh and pull-up load-more.
        binding.rotateHeaderWebViewFrame.setMode(setMode());
    }

    protected void onRefresh() {
        page = 1;
        getList();
    }

    protected void onLoadMore() {
        page++;
        getList();
    }

    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMode(){
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    public void onLoadZhaoKaoComplete(BaseModel<NoticeModel> baseModel) {
        showLoading(false,"");
        if (baseModel.getSuccess() == 1) {
            List<NoticeModel.ListsBean> mlist = baseModel.getData().getLists();
            if (page == 1) {
                // The banner and tabs are rebuilt on every page-1 reply, including after a tab
                // click or refresh; later pages leave them alone.
                setAdList(baseModel.getData().getBanner());
                List<NoticeModel.CateListBean> cateLists = baseModel.getData().getCateList();
                // The added entry goes to index 0 of the reply's own list, so the reply's first
                // category becomes tab 1.
                NoticeModel.CateListBean cateListBean = new NoticeModel.CateListBean();
                cateListBean.setId(0);
                cateListBean.setTopic("全部");
                cateLists.add(0,cateListBean);
                adapter.setData(cateLists);
                if (mlist == null || mlist.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    // Returns before setItems, after the tabs and banner have already been
                    // updated, so the adapter keeps its previous rows.
                    return;
                } else {
                    itemAdapter.setItems(mlist);
                }
            } else {
                // An empty later page shows a toast, and page goes back to the last loaded page.
                if (mlist == null || mlist.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                    return;
                }
                itemAdapter.addItem(mlist);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false,"");
        // Also steps back after a transport failure; on page 1 the page stays 1.
        if (page > 1) {
            page--;
        }
    }

    private void setAdList(List<NoticeModel.BannerBean> list) {
        bannerPics.clear();
        // Takes each banner's pic in reply order.
        for (NoticeModel.BannerBean ad:list){
            bannerPics.add(ad.getPic());
        }
        // Banner taps are accepted but do nothing.
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final int position) {
            }
        });
        // The loader and images are set before start, which shows the banner.
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        binding.banner.start();
    }

    @Override
    public void onItemItemClick(NoticeModel.ListsBean data, int position) {
        // Passes the notice's topic and weburl to H5Act.gotoH5.
        H5Act.gotoH5(mContext,data.getTopic(),data.getWeburl());
    }

    private void getList(){
        // Every later request shows the loading view again, and both load callbacks hide it.
        showLoading(true,"加载中...");
        presenter.loadZhaoKaoModel(cateid,page);
    }
}
