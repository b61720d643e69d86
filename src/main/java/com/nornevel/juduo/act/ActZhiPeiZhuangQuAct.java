/*
 * Shows a paged list of training items for the category id taken from the launching intent, with
 * pop-up pickers that filter by region and by sub-category. Every request goes through getList to
 * the presenter with ctag, mtag, quyu and page. The answer comes back in
 * onLoadZhiPeiZhuangQuComplete or onLoadFailComplete. A pull-down refresh restarts at page 1 and
 * clears both filters, a pull-up raises page, and picking a filter restarts at page 1 with the new
 * value. The picker lists come from each successful response, so the picker buttons do nothing
 * until the first load succeeds.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhiPeiZhuangQuContact;
import com.nornevel.juduo.databinding.ActZhiPeiZhuangQuBinding;
import com.nornevel.juduo.feature.adapter.ZhuangQuV2Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiV2Model;
import com.nornevel.juduo.presenter.ZhiPeiZhuangQuPresenter;
import com.nornevel.juduo.widget.custom.ZhiPeiAreaPop;
import com.nornevel.juduo.widget.custom.ZhiPeiCatePop;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class ActZhiPeiZhuangQuAct extends BaseActivity<ActZhiPeiZhuangQuBinding> implements ZhiPeiCatePop.OnItemClickListener, ZhiPeiZhuangQuContact.View, ZhuangQuV2Adapter.OnItemClickListener, ZhiPeiAreaPop.OnItemClickListener {
    ActZhiPeiZhuangQuBinding binding;
    /**
     * Category id read from the intent's "id" extra, 0 when absent; it is sent with every request,
     * and no filter or refresh changes it.
     */
    int ctag;
    /**
     * Category filter chosen in the category pop-up; 0 goes with the "全部类别" label that reset sets.
     */
    int mtag;
    /**
     * Region filter chosen in the area pop-up; 0 goes with the "全部区域" label that reset sets.
     */
    int quyu;
    ZhuangQuV2Adapter adapter;
    ZhiPeiZhuangQuContact.Presenter presenter;
    private List<ZhiPeiV2Model.RegionBean> regionBeans;
    private List<ZhiPeiV2Model.CategoryBean> categoryBeans;
    private ZhiPeiCatePop zhiPeiCatePop;  //分类
    private ZhiPeiAreaPop zhiPeiAreaPop;  //区域
    private List<ZhiPeiV2Model.ListsBean> arrs = new ArrayList<>();
    /**
     * Page of the last request, starting at 1; it is raised before a load-more request and lowered
     * again when that page fails or comes back empty, so the next pull-up asks for the same page.
     */
    int page = 1;
    private Gson gson = new Gson();

    @Override
    protected void initEvent(ActZhiPeiZhuangQuBinding binding) {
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

    /**
     * Both ends of the refresh frame are active: pulling down leads to onRefresh and pulling up
     * leads to onLoadMore.
     */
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
        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.cate:

                    // The pickers are built from lists taken from the server response, so before
                    // the first successful load this tap is ignored.
                    if (categoryBeans == null || categoryBeans.size() == 0) {
                        return;
                    }
                    showCate(v, categoryBeans);
                    break;
                case R.id.area:

                    if (regionBeans == null || regionBeans.size() == 0) {
                        return;
                    }
                    showArea(v, regionBeans);
                    break;
            }
        });
        // The intent is read and the presenter created before the first request just below, which
        // sends ctag with mtag and quyu still 0 and page 1.
        ctag = getIntent().getIntExtra("id", 0);
        presenter = new ZhiPeiZhuangQuPresenter(this);
        presenter.loadZhiPeiZhuangQuModel(ctag, mtag, quyu, page);
        adapter = new ZhuangQuV2Adapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        setRefresh();
    }

    @Override
    public void onLoadZhiPeiZhuangQuComplete(BaseModel<ZhiPeiV2Model> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            // Region and category lists are replaced on every successful response, whatever the
            // page, and feed a pop-up only when it is opened for the first time.
            regionBeans = model.getData().getRegion();
            categoryBeans = model.getData().getCategory();
            List<ZhiPeiV2Model.ListsBean> lists = model.getData().getLists();
            // Page 1 (first load, refresh or new filter) replaces the whole list; an empty page 1
            // shows the empty state and stops there.
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(lists);
            } else {
                if (lists != null && lists.size() != 0) {
                    adapter.addItem(lists);
                } else {
                    // An empty later page means the end was reached: page steps back, e.g. 3 to 2,
                    // so the next pull-up asks for page 3 again, and a short toast is shown.
                    page = page - 1;
                    com.nornevel.juduo.widget.widget.T.showShort(mContext, "无更多内容");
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

    /**
     * Refresh clears both filters and their labels before reloading, so a pull-down shows the
     * whole category again.
     */
    protected void onRefresh() {
        page = 1;
        reset();
        getList();
    }

    protected void onLoadMore() {
        page = page + 1;
        getList();
    }

    private void getList() {
        presenter.loadZhiPeiZhuangQuModel(ctag, mtag, quyu, page);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhi_pei_zhuang_qu;
    }

    @Override
    public void onItemClick(ZhiPeiV2Model.ListsBean bean, int position) {
        gotoNewAtyId(ActZhiPinDetailAct.class, bean.getId());
    }

    /**
     * The pop-up is built once, on the first tap, with the region list passed then; later taps
     * reuse it and only toggle it, so lists from later responses are not passed in.
     */
    private void showArea(View v, List<ZhiPeiV2Model.RegionBean> types) {
        if (zhiPeiAreaPop == null) {
            zhiPeiAreaPop = (ZhiPeiAreaPop) new XPopup.Builder(mContext)
                    .atView(v) // 依附于所点击的View
                    .dismissOnTouchOutside(true)
                    .isClickThrough(true)
                    .autoOpenSoftInput(false)//不自动打开输入法
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }


                    })
                    .asCustom(new ZhiPeiAreaPop(mContext, types));
        }
        // Set on every tap; a pick is routed to onItemAreaTextClick(RegionBean).
        zhiPeiAreaPop.setOnItemListener(this);
        zhiPeiAreaPop.toggle();
    }

    private void showCate(View v, List<ZhiPeiV2Model.CategoryBean> types) {
        if (zhiPeiCatePop == null) {
            zhiPeiCatePop = (ZhiPeiCatePop) new XPopup.Builder(mContext)
                    .atView(v) // 依附于所点击的View
                    .dismissOnTouchOutside(true)
                    .isClickThrough(true)
                    .autoOpenSoftInput(false)//不自动打开输入法
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }


                    })
                    .asCustom(new ZhiPeiCatePop(mContext, types));
        }
        zhiPeiCatePop.setOnItemListener(this);
        zhiPeiCatePop.toggle();
    }

    /**
     * A region pick updates the label and filter and reloads from page 1, keeping the current
     * category filter.
     */
    @Override
    public void onItemAreaTextClick(ZhiPeiV2Model.RegionBean bean) {
        binding.areaText.setText(bean.getName());
        quyu = bean.getId();
        page = 1;
        getList();
    }

    private void reset() {
        binding.areaText.setText("全部区域");
        quyu = 0;
        binding.cateText.setText("全部类别");
        mtag = 0;
    }

    /**
     * Overload for the category pop-up: a pick sets mtag, keeps quyu, and reloads from page 1.
     */
    @Override
    public void onItemAreaTextClick(ZhiPeiV2Model.CategoryBean bean) {
        binding.cateText.setText(bean.getName());
        mtag = bean.getId();
        page = 1;
        getList();
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The frame's loading state is ended right away, before the next page is
                // requested, rather than when the response arrives.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Whether a pull-down may start is decided from binding.scrollView, not from the
                // content view passed in.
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
        // The mode from setMoth is applied last, after the header and footer have been styled.
        binding.rotateHeaderWebViewFrame.setMode(setMoth());

    }
}
