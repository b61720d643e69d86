/*
 * Shows a paged list with a picture banner, loaded through ZhaoPinHuiPresenter and filtered by
 * three ids: cityid, cateid and timeid. The presenter reports back through the View callbacks.
 * onLoadZhaoPinHuiComplete fills or extends the adapter and stores the category and time option
 * lists. The two other completion callbacks store area data. Those stored lists decide whether the
 * filter buttons open a popup at all. Picking a filter sets its id, sets page to 1 and reloads.
 * Pull-down clears every filter, and pull-up asks for the next page. The shared page field tells
 * the list callback whether to replace items or append them.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhaoPinHuiContact;
import com.nornevel.juduo.databinding.ActZhaoPinHuiBinding;
import com.nornevel.juduo.feature.adapter.ZhaoPinHuiAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.SelectCityModel;
import com.nornevel.juduo.model.ZhaoPinHuiModel;
import com.nornevel.juduo.presenter.ZhaoPinHuiPresenter;
import com.nornevel.juduo.widget.custom.AreaPop;
import com.nornevel.juduo.widget.custom.ZhaoPinHuiPop;
import com.nornevel.juduo.widget.custom.ZhaoPinHuiTimerPop;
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

public class ActZhaoPinHuIAct extends BaseActivity<ActZhaoPinHuiBinding> implements ZhaoPinOptionPop.OnItemClickListener,
        AreaPop.OnItemClickListener, ZhaoPinHuiTimerPop.OnItemClickListener, ZhaoPinHuiContact.View
        , ZhaoPinHuiAdapter.OnItemClickListener, ZhaoPinHuiPop.OnItemClickListener {
    /**
     * Kept from initEvent for every later handler, so nothing that touches the views may run
     * before initEvent.
     */
    ActZhaoPinHuiBinding binding;
    ZhaoPinHuiAdapter adapter;
    /**
     * Handed to the adapter at creation; after that, items change only through adapter.setItems
     * and adapter.addItem.
     */
    private List<ZhaoPinHuiModel.ListsBean> arrs = new ArrayList<>();
    private ZhaoPinOptionPop optionPop;
    /**
     * Built once, with the list passed on the first tap, and reused on every later tap.
     */
    private ZhaoPinHuiPop cateSkyPop;
    /**
     * Built once, with the list passed on the first tap, and reused on every later tap.
     */
    private ZhaoPinHuiTimerPop zhaoPinHuiTimerPop;
    private ZhaoPinHuiContact.Presenter presenter;
    /**
     * Null until onLoadCompanyCityComplete gets a success of 1; until then, taps on the area
     * button do nothing.
     */
    private List<CompanyCityModel.DataBean> dataBeans;
    /**
     * All three start at 0, and reset() puts them back to 0; each request sends them as they
     * stand.
     */
    int cityid, cateid, timeid;
    /**
     * Page of the last request, starting at 1; raised before a load-more and stepped back when
     * that load brings nothing.
     */
    int page = 1;
    /**
     * Null until a successful list response that has items; while null or empty, the category
     * button does nothing.
     */
    private List<ZhaoPinHuiModel.CateListBean> cateBeanList;
    private List<ZhaoPinHuiModel.TimeListBean> timeListBeans;
    private CurrentCityModel currentCityModel;
    private AreaPop areaPop;
    /**
     * Reused for every banner update and cleared at the start of each one.
     */
    private ArrayList<String> bannerPics = new ArrayList<>();

    @Override
    protected void initEvent(ActZhaoPinHuiBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        showLoading(true,"加载中...");
        setListener();

    }

    /**
     * Read by setRefresh for the header background colour.
     */
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    /**
     * BOTH lets setRefresh's handler get both onRefreshBegin (pull down) and onLoadMoreBegin (pull
     * up).
     */
    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, not just once, so the status bar style comes back after another
        // screen changed it.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);

    }

    /**
     * The adapter is attached before the first list request, so the completion callback has an
     * adapter to fill.
     */
    private void setListener() {
        binding.title.title.setText("招聘会");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick((view) -> {
            if (view.getId() == R.id.ic_back)
                finish();

        });
        binding.setClick((view) -> {
            switch (view.getId()) {
                case R.id.area:
                    // The area popup needs the company-city data, so taps before it arrives are
                    // ignored.
                    if (dataBeans == null) {
                        return;
                    }
                    showOption(view, dataBeans);
                    break;
                case R.id.cate:
                    if (cateBeanList == null || cateBeanList.size() == 0) {
                        return;
                    }
                    showSkyCateOption(view, cateBeanList);
                    break;
                case R.id.time:
                    if (timeListBeans == null || timeListBeans.size() == 0) {
                        return;
                    }
                    showSkyCateTimerOption(view, timeListBeans);
                    break;
            }
        });
        adapter = new ZhaoPinHuiAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new ZhaoPinHuiPresenter(this);
        // The first request is unfiltered: all ids are 0 and page is 1.
        presenter.loadZhaoPinHuiModel(cityid, cateid, timeid, page);
        presenter.loadCompanyCityModel();
        // Region data is asked for only when the app already holds a selected city.
        SelectCityModel selectCityModel= App.getInstance().getSelectCityModel();
        if (selectCityModel!=null){
            presenter.loadRegionModel(selectCityModel.getId());
        }

        setRefresh();
    }

    @Override
    public void onLoadZhaoPinHuiComplete(BaseModel<ZhaoPinHuiModel> model) {
        showLoading(false,"加载中...");
        // A response whose success is not 1 only hides the loading view and steps a raised page
        // back; the list, banner and filter options keep their current state.
        if (model.getSuccess() == 1) {
            setAdList(model.getData().getBanner());
            List<ZhaoPinHuiModel.ListsBean> lists = model.getData().getLists();
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    // Returning here also leaves the adapter's earlier items in place and leaves
                    // cateBeanList and timeListBeans as they were.
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                // Page 1 replaces the whole list, so a new filter never mixes with old rows.
                adapter.setItems(lists);

            } else {

                // An empty later page steps page back, so the next load-more asks for the same
                // page again.
                if (lists == null || lists.size() == 0) {
                    page--;
                    T.showShort(mContext, "无更多内容");
                    return;
                }
                // Later pages append. For example, page 2 adds its rows after page 1's.
                adapter.addItem(lists);

            }
            cateBeanList = model.getData().getCateList();
            timeListBeans = model.getData().getTimeList();

        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadRegionComplete(BaseModel<CurrentCityModel> model) {
        if (model.getSuccess() == 1) {
            currentCityModel = model.getData();
        }

    }

    @Override
    public void onLoadCompanyCityComplete(BaseModel<CompanyCityModel> model) {
        if (model.getSuccess() == 1) {
            dataBeans = model.getData().getData();
        }

    }

    /**
     * Expects a non-null list; a null one would throw a NullPointerException in the loop below.
     */
    private void setAdList(List<ZhaoPinHuiModel.BannerBean> list) {

        bannerPics.clear();
        for (ZhaoPinHuiModel.BannerBean bean : list) {
            bannerPics.add(bean.getPic());
        }
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        // Restarted after each image swap, so the banner shows the new pictures.
        binding.banner.start();
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false,"加载中...");
    }

    @Override
    public void onItemClick(ZhaoPinHuiModel.ListsBean bean) {
        // Opens the item's weburl in H5Act with a fixed title.
        H5Act.gotoH5(mContext, "招聘会详情", bean.getWeburl());

    }

    /**
     * Clears every filter id and label before reloading, so a pull-down always gives the
     * unfiltered first page.
     */
    protected void onRefresh() {
        page = 1;
        reset();
        getList();
    }

    /**
     * Raises page before the request; onLoadZhaoPinHuiComplete steps it back if the page is empty
     * or fails.
     */
    protected void onLoadMore() {
        page++;
        getList();
    }

    private void showSkyCateOption(View view, List<ZhaoPinHuiModel.CateListBean> list) {
        if (cateSkyPop == null) {
            cateSkyPop = (ZhaoPinHuiPop) new XPopup.Builder(mContext)
                    .atView(view)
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
                    }).asCustom(new ZhaoPinHuiPop(mContext, list));
        }

        // The listener is set again on every toggle; toggle opens the popup when hidden and closes
        // it when shown.
        cateSkyPop.setOnItemListener(this);
        cateSkyPop.toggle();
    }

    @Override
    public void onItemCatetoryTextClick(ZhaoPinHuiModel.CateListBean bean) {
        // Only the category changes; the city and time filters stay. Page goes to 1, so the
        // response replaces the list.
        cateid = bean.getId();
        binding.cateText.setText(bean.getTopic());
        page = 1;
        getList();
    }

    private void getList() {
        // Sends the current filters and page as they stand; unlike initEvent, it shows no loading
        // view.
        presenter.loadZhaoPinHuiModel(cityid, cateid, timeid, page);
    }

    private void showSkyCateTimerOption(View view, List<ZhaoPinHuiModel.TimeListBean> list) {
        if (zhaoPinHuiTimerPop == null) {
            zhaoPinHuiTimerPop = (ZhaoPinHuiTimerPop) new XPopup.Builder(mContext)
                    .atView(view)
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
                    }).asCustom(new ZhaoPinHuiTimerPop(mContext, list));
        }

        zhaoPinHuiTimerPop.setOnItemListener(this);
        zhaoPinHuiTimerPop.toggle();
    }

    @Override
    public void onItemCatetoryTimerTextClick(ZhaoPinHuiModel.TimeListBean bean) {
        // Only the time filter changes; page 1 makes the response replace the list.
        timeid = bean.getId();
        binding.timeCate.setText(bean.getTopic());
        page = 1;
        getList();
    }

    /**
     * Called only from onRefresh; it puts the three labels and the three ids back to their start
     * state.
     */
    private void reset() {
        binding.cateText.setText("选择类别");
        binding.timeCate.setText("招聘时间");
        binding.city.setText("选择区域");
        cityid = 0;
        cateid = 0;
        timeid = 0;
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        // refreshComplete runs before the reload in both callbacks, so the header or footer closes
        // at once instead of waiting for the response.
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Tests binding.scrollView rather than the content view it is given, so pull-down
                // starts only when the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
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
        // Colours come from the hooks above; the footer background is fixed to white.
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.root.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicFooter.footer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.setMode(setMoth());
    }

    private void showArea(View view, CurrentCityModel model) {
        if (areaPop == null) {
            // Built once, with the model passed on the first call, and reused afterwards.
            areaPop = (AreaPop) new XPopup.Builder(mContext)
                    .atView(view)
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
                    }).asCustom(new AreaPop(mContext, model));
        }

        areaPop.setOnItemListener(this);
        areaPop.toggle();
    }

    @Override
    public void onItemAreaTextClick(CurrentCityModel.ListsBean bean) {
        // Sets the city filter and its label from the picked area; the other filters stay.
        cityid = bean.getId();
        binding.city.setText(bean.getName());
        page = 1;
        getList();
    }

    /**
     * Unlike the other popups, this one is built anew on every tap, so it always shows the current
     * dataBeans.
     */
    private void showOption(View view, List<CompanyCityModel.DataBean> list) {
        optionPop = (ZhaoPinOptionPop) new XPopup.Builder(mContext)
                .atView(view)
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
                .asCustom(new ZhaoPinOptionPop(mContext, list));
        optionPop.setOnItemListener(this);
        optionPop.toggle();
    }

    @Override
    public void onItemOptionTextClick(int cityid) {
        // Only cityid changes here; the city label keeps its current text, and page is reset to 1.
        optionPop.dismiss();
        // The parameter shadows the field, so this.cityid is needed to store it.
        this.cityid = cityid;
        page = 1;
        getList();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhao_pin_hui;
    }
}
