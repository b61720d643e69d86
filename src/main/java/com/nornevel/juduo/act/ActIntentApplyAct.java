/*
 * Lists online applications under a banner, filtered by a city id and a category id, with
 * pull-down refresh and pull-up paging. Setup sends two requests: the filtered list for page 1,
 * and the city list. The list response also carries the banner pictures and the category list that
 * the category popup needs. Picking a city or a category in a popup stores its id, resets page to
 * 1 and reloads; refresh clears both filters before reloading. cityid, cateid and page are shared
 * by every request path and are sent together through getList. Tapping an item opens its web URL.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.IntentApplyContact;
import com.nornevel.juduo.databinding.ActIntentApplyBinding;
import com.nornevel.juduo.feature.adapter.CateItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.IntentApplyModel;
import com.nornevel.juduo.presenter.IntentApplyPresenter;
import com.nornevel.juduo.widget.custom.AreaPop;
import com.nornevel.juduo.widget.custom.CatetoryPop;
import com.nornevel.juduo.widget.custom.ZhaoPinOptionPop;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ActIntentApplyAct extends BaseActivity<ActIntentApplyBinding> implements ZhaoPinOptionPop.OnItemClickListener, IntentApplyContact.View, CatetoryPop.OnItemClickListener, AreaPop.OnItemClickListener, CateItemAdapter.OnItemClickListener {

    ActIntentApplyBinding binding;
    CateItemAdapter adapter;
    private List<IntentApplyModel.ListsBean> arrs = new ArrayList<>();
    /**
     * Category list from the latest successful list response. It is null until one arrives, and
     * the category popup is not shown while it is null or empty.
     */
    private List<IntentApplyModel.CateListBean> cateBeansList;
    private AreaPop areaPop;
    private CatetoryPop expirePop;
    private ZhaoPinOptionPop optionPop;
    /**
     * City list for the option popup. It is null until onLoadCompanyCityComplete gets a success,
     * and until then a tap on the city button does nothing.
     */
    private List<CompanyCityModel.DataBean> dataBeans;
    IntentApplyContact.Presenter presenter;
    /**
     * Filter ids sent with every list request; both start at 0, and reset() sets them back to 0.
     */
    int cityid;
    int cateid;
    /**
     * Page currently requested; it is set back to 1 whenever a filter changes or the list is
     * refreshed.
     */
    int page = 1;
    /**
     * Picture URL list for the banner, reused and refilled on each successful list response.
     */
    private ArrayList<String> bannerPics = new ArrayList<>();

    @Override
    protected void initEvent(ActIntentApplyBinding binding) {
        this.binding = binding;
        initViewController(this.binding.listView);
        // The loading indicator stays up until one of the load callbacks hides it.
        showLoading(true, "加载中...");
        setListener();
    }

    /**
     * These three protected hooks supply the header colours and pull mode that setRefresh applies.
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

    private void setListener() {
        binding.title.title.setText("网申");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.zhi_wei_l:
                    // The city popup needs the city list, so the tap is ignored until that list
                    // has loaded.
                    if (dataBeans == null) {
                        return;
                    }
                    showOption(v, dataBeans);
                    break;
                case R.id.qu_yu_te:
                    if (cateBeansList == null || cateBeansList.size() == 0) {
                        return;
                    }
                    showCateOption(v, cateBeansList);
                    break;
            }
        });
        // The two requests are independent. The city list feeds only the city popup, while the
        // list request also sets the banner and the categories.
        presenter = new IntentApplyPresenter(this);
        presenter.loadIntentApplyModel(cityid, cateid, page);
        presenter.loadCompanyCityModel();
        adapter = new CateItemAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        setRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume rather than once at setup, so it is set again after returning
        // from another screen, such as the web page that onItemClick opens.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
    }

    @Override
    public void onLoadIntentApplyComplete(BaseModel<IntentApplyModel> data) {
        showLoading(false, "加载中...");
        // Banner and categories are updated on every successful response, whatever the page,
        // before the list is checked for emptiness. An empty page therefore still updates them.
        if (data.getSuccess() == 1) {
            List<IntentApplyModel.BannerBean> banner = data.getData().getBanner();
            setAdList(banner);
            cateBeansList = data.getData().getCateList();
            List<IntentApplyModel.ListsBean> lists = data.getData().getLists();
            // Page 1 replaces the items, or shows the empty view when nothing comes back. Later
            // pages append; an empty one shows a toast and steps page back so the next pull asks
            // for it again. For example, an empty page 3 leaves page at 2.
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关网申", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(lists);
            } else {
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "暂无更多相关网申");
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
    public void onLoadCompanyCityComplete(BaseModel<CompanyCityModel> data) {
        if (data.getSuccess() == 1) {
            dataBeans = data.getData().getData();
        }
    }

    private void setAdList(List<IntentApplyModel.BannerBean> banner) {
        // Clearing first keeps pictures from an earlier response from piling up with the new ones.
        bannerPics.clear();
        for (IntentApplyModel.BannerBean bean : banner) {
            bannerPics.add(bean.getPic());
        }
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        // start() is called after the loader and the images are set, so it uses this list.
        binding.banner.start();
    }

    private void showCateOption(View v, List<IntentApplyModel.CateListBean> cateBeansList) {
        // The popup is created only on first use, with the category list of that moment; later
        // calls reuse it and only toggle it open or shut.
        if (expirePop == null) {
            expirePop = (CatetoryPop) new XPopup.Builder(mContext)
                    .atView(v)
                    .dismissOnTouchOutside(true)
                    .isClickThrough(true)
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new CatetoryPop(mContext, cateBeansList));
        }
        expirePop.setOnItemListener(this);
        expirePop.toggle();
    }

    @Override
    public void onItemCatetoryTextClick(IntentApplyModel.CateListBean bean) {
        // Choosing a category keeps the current city filter, restarts paging at 1 and reloads, and
        // the label shows the category's topic.
        cateid = bean.getId();
        page = 1;
        binding.quYu.setText(bean.getTopic());
        getList();
    }

    private void getList() {
        // Every list request goes through here, so it always sends the current cityid, cateid and
        // page together.
        presenter.loadIntentApplyModel(cityid, cateid, page);
    }

    protected void onRefresh() {
        // Refresh clears both filters and their labels before requesting page 1, so it always
        // shows the unfiltered list.
        page = 1;
        reset();
        getList();
    }

    protected void onLoadMore() {
        // Advanced before the request; the list callback steps it back when a later page is empty
        // or fails.
        page++;
        getList();
    }

    private void showArea(View v, CurrentCityModel currentCityModel) {
        // Like the category popup, the area popup is built once with the model passed on the first
        // call and reused afterwards.
        if (areaPop == null) {
            areaPop = (AreaPop) new XPopup.Builder(mContext)
                    .atView(v)
                    .dismissOnTouchOutside(true)
                    .isClickThrough(true)
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new AreaPop(mContext, currentCityModel));
        }
        areaPop.setOnItemListener(this);
        areaPop.toggle();
    }

    @Override
    public void onItemAreaTextClick(CurrentCityModel.ListsBean bean) {
        // Sets the city filter from the area item's id and shows its name on the zhiWei label,
        // then reloads from page 1 with the category kept.
        cityid = bean.getId();
        page = 1;
        binding.zhiWei.setText(bean.getName());
        getList();
    }

    @Override
    public void onItemClick(IntentApplyModel.ListsBean bean) {
        // Opens the item's web URL, passing an empty string as the second argument.
        H5IntentAct.gotoH5(mContext, "", bean.getWeburl());
    }

    private void reset() {
        // Both ids go back to 0, and both labels go back to their prompt texts.
        cityid = 0;
        cateid = 0;
        binding.zhiWei.setText("选择区域");
        binding.quYu.setText("选择类别");
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The footer is finished before the request is sent; the results arrive later
                // through the callbacks.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether a pull-down starts is decided by binding.scrollView, not by the content
                // view passed in.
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

    private void showOption(View v, List<CompanyCityModel.DataBean> choiceShow) {
        // Unlike the other two popups, this one is rebuilt on every tap, so it always shows the
        // current city list.
        optionPop = (ZhaoPinOptionPop) new XPopup.Builder(mContext)
                .atView(v)
                .dismissOnTouchOutside(true)
                .isClickThrough(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                })
                .asCustom(new ZhaoPinOptionPop(mContext, choiceShow));
        optionPop.setOnItemListener(this);
        optionPop.toggle();
    }


    @Override
    public void onItemOptionTextClick(int cityid) {
        // The popup is dismissed first; the city id comes straight from the option, and the list
        // reloads from page 1 with the current category kept.
        optionPop.dismiss();
        this.cityid = cityid;
        page = 1;
        getList();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_intent_apply;
    }
}
