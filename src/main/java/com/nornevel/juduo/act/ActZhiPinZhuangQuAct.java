/*
 * Landing screen of the training zone: a banner, a grid of menu entries and a paged list, all from
 * one presenter call per page. setListener attaches both adapters, sends the page 1 request and
 * sets up pull-to-refresh. onLoadZhiPeiComplete fills the banner and grid only on page 1, and
 * either replaces or appends list items. A grid entry opens ActZhiPeiZhuangQuAct and a list entry
 * opens ActZhiPinDetailAct, each through gotoNewAtyId with the bean's id. Page rises before a
 * load-more and steps back when that page fails or comes back empty.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhiPeiContact;
import com.nornevel.juduo.databinding.ActZhiPinZhuangQuBinding;
import com.nornevel.juduo.feature.adapter.YouXuanFuWuAdapter;
import com.nornevel.juduo.feature.adapter.ZhiPeiZhuangQuAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiModel;
import com.nornevel.juduo.presenter.ZhiPeiPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ActZhiPinZhuangQuAct extends BaseActivity<ActZhiPinZhuangQuBinding> implements ZhiPeiZhuangQuAdapter.OnItemClickListener, YouXuanFuWuAdapter.OnItemClickListener, ZhiPeiContact.View {
    ActZhiPinZhuangQuBinding binding;
    private List<ZhiPeiModel.BannerBean> banner;
    ZhiPeiZhuangQuAdapter adapter;
    YouXuanFuWuAdapter fuWuAdapter;
    private ZhiPeiContact.Presenter presenter;
    private List<ZhiPeiModel.MenusBean> menusBeans;
    private List<ZhiPeiModel.MenusBean> arrs = new ArrayList<>();
    /**
     * Page of the last request, starting at 1; onLoadMore and the two load callbacks move it.
     */
    int page = 1;
    private Gson gson = new Gson();
    private ArrayList<String> bannerPics = new ArrayList<>();

    @Override
    protected void initEvent(ActZhiPinZhuangQuBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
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
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("职培专区");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        adapter = new ZhiPeiZhuangQuAdapter(mContext, arrs);
        binding.gridView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new ZhiPeiPresenter(this);
        presenter.loadZhiPeiModel(page);
        // The list adapter starts with no items; the first successful response fills it with
        // setItems.
        fuWuAdapter = new YouXuanFuWuAdapter(mContext, null);
        binding.listView.setAdapter(fuWuAdapter);
        fuWuAdapter.setListener(this);
        setRefresh();
    }

    /**
     * Overload for grid taps; taps on the list arrive in the overload below, with the item and its
     * position.
     */
    @Override
    public void onItemClick(ZhiPeiModel.MenusBean bean) {
        gotoNewAtyId(ActZhiPeiZhuangQuAct.class, bean.getId());
    }

    @Override
    public void onItemClick(ZhiPeiModel.ListsBean bean, int position) {
        gotoNewAtyId(ActZhiPinDetailAct.class, bean.getId());
    }

    @Override
    public void onLoadZhiPeiComplete(BaseModel<ZhiPeiModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<ZhiPeiModel.ListsBean> lists = model.getData().getLists();
            // Banner and menus are taken only from page 1 responses; later pages only add to the
            // list.
            if (page == 1) {
                banner = model.getData().getBanner();
                setAdList(banner);
                menusBeans = model.getData().getMenus();
                adapter.setItems(menusBeans);
                // An empty list on page 1 shows the empty state after the banner and menus were
                // already set, so those stay filled.
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                fuWuAdapter.setItems(lists);
            } else {
                if (lists != null && lists.size() != 0) {
                    fuWuAdapter.addItem(lists);
                } else {
                    // Empty later page: page steps back, e.g. 4 to 3, so the next pull-up asks for
                    // page 4 again, and a toast says there is no more.
                    page = page - 1;
                    com.nornevel.juduo.widget.widget.T.showShort(mContext, "暂无更多内容");
                }
            }
        } else if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        if (page > 1) {
            page = page - 1;
        }
    }

    private void setAdList(List<ZhiPeiModel.BannerBean> banners) {
        // Cleared first so a refresh replaces the banner images instead of adding to them; only
        // each banner's picture URL is kept.
        bannerPics.clear();
        for (ZhiPeiModel.BannerBean banner : banners) {
            bannerPics.add(banner.getPic());
        }
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        binding.banner.start();
    }

    /**
     * There are no filters to clear here, so refresh only restarts at page 1, which reloads the
     * banner, menus and list.
     */
    protected void onRefresh() {
        page = 1;
        getList();
    }

    protected void onLoadMore() {
        page = page + 1;
        getList();
    }

    private void getList() {
        presenter.loadZhiPeiModel(page);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhi_pin_zhuang_qu;
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Ends the frame's loading state before the next page is requested, not when it
                // arrives.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Whether a pull-down may start is decided from binding.scrollView rather than
                // from the content view the frame passes.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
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
        // Mode BOTH from setMoth turns on both pull-down refresh and pull-up loading.
        binding.rotateHeaderWebViewFrame.setMode(setMoth());

    }
}
