/*
 * Shows a paged list of companies that can be filtered by area, industry and company size, with
 * pull-down refresh and pull-up load-more. initEvent shows the loading view, then setListener
 * wires the clicks, creates the presenter, requests page 1 with no filters, attaches the adapter
 * and sets up the refresh frame. The rank and scale buttons set scene and ask the presenter for
 * options; onLoadAddQiuZhiComplete parses the reply by scene and opens a popup anchored on the
 * tapped view. A popup choice stores its filter, resets page to 1 and calls getList, and
 * onLoadNewCompanyComplete replaces or appends rows based on page.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.NewCompanyContact;
import com.nornevel.juduo.databinding.ActNewCompanyBinding;
import com.nornevel.juduo.feature.adapter.NewEastV3Adapter;
import com.nornevel.juduo.model.AllRankModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.NewCompanyModel;
import com.nornevel.juduo.model.ScaleModel;
import com.nornevel.juduo.presenter.NewCompanyPresenter;
import com.nornevel.juduo.widget.custom.AreaPop;
import com.nornevel.juduo.widget.custom.GuiMoPop;
import com.nornevel.juduo.widget.custom.NewCompanyPop;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.RegionUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * All callbacks arrive here: the three filter popups' item listeners, the adapter's row clicks and
 * the presenter's view contract.
 */
public class ActNewCompanyAct extends BaseActivity<ActNewCompanyBinding>
        implements GuiMoPop.OnItemClickListener, NewCompanyPop.OnItemClickListener, NewEastV3Adapter.OnItemClickListener, NewCompanyContact.View, AreaPop.OnItemClickListener {

    private ActNewCompanyBinding binding;
    /**
     * The list handed to the adapter when it is built; later updates go through the adapter's
     * setItems and addItem.
     */
    private List<NewCompanyModel.ListsBean> arrs = new ArrayList<>();

    private NewCompanyContact.Presenter presenter;
    private NewEastV3Adapter newEastAdapter;
    /**
     * Page number, starting at 1. onLoadMore raises it before requesting, and
     * onLoadNewCompanyComplete steps it back when a later page is empty or success is not 1.
     */
    int page = 1;

    /**
     * Set to 3 by the rank button and to 8 by the scale button before getRankList;
     * onLoadAddQiuZhiComplete reads it again to choose the model to parse and the popup to open.
     */
    int scene;
    /**
     * Area and industry ids sent with each list request; both are 0 at start and after reset().
     */
    int quyu;
    int industry;
    /**
     * Scale code sent with each list request; null at start and after reset().
     */
    String scale;

    /**
     * Each popup is built on first use and then reused, so the option model it was built with
     * stays in place on later opens.
     */
    private AreaPop areaPop;
    private GuiMoPop guiMoPop;
    private NewCompanyPop companyPop;

    /**
     * The filter button from the latest handled click, used as the anchor for the rank and scale
     * popups when their options arrive.
     */
    private View view;

    private Gson gson = new Gson();

    String kwd;

    @Override
    protected void initEvent(ActNewCompanyBinding binding) {
        this.binding = binding;
        // The loading view is shown before setListener, because setListener sends the first
        // request.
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
     * BOTH turns on both pull-down refresh and pull-up load-more.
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
        binding.title.title.setText("最新企业");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.rank:
                    scene = 3;
                    getRankList();
                    break;
                case R.id.scale:
                    scene = 8;
                    getRankList();
                    break;
                case R.id.area:
                    // Area options come from RegionUtil with no request. When it returns null, the
                    // lambda returns before view is recorded.
                    CurrentCityModel info = RegionUtil.getInfo(mContext);
                    if (info == null) return;
                    showArea(v, info);
                    break;
            }
            // Recorded after the switch for every click except the null-area return, so the later
            // popup callbacks can anchor on it.
            view = v;
        });
        presenter = new NewCompanyPresenter(this);
        // The first request uses page 1 and the initial filters: 0, 0 and a null scale.
        presenter.loadNewCompanyModel("", quyu, industry, scale, page);
        newEastAdapter = new NewEastV3Adapter(mContext, arrs);
        binding.listView.setAdapter(newEastAdapter);
        newEastAdapter.setListener(this);
        setRefresh();
    }

    /**
     * 详情页面
     *
     * @param model
     */
    @Override
    public void onItemCateClick(NewCompanyModel.ListsBean model) {
        gotoNewAtyId(ActCompanyHomePageAct.class, model.getId());
    }

    /**
     * 获取最新企业
     *
     * @param model
     */
    @Override
    public void onLoadNewCompanyComplete(BaseModel<NewCompanyModel> model) {
        // Loading is hidden whatever the result. When success is not 1, the list is left
        // unchanged and a raised page steps back.
        showLoading(false, "加载中...");
        // Example: page is 3 after a load-more and the reply has success 1 with no rows. The toast
        // shows, page returns to 2, and the next load-more asks for page 3 again.
        if (model.getSuccess() == 1) {
            List<NewCompanyModel.ListsBean> lists = model.getData().getLists();
            // Page 1 replaces every row. An empty first page shows the empty state instead and
            // keeps the old rows.
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关企业", R.mipmap.neirong, null);
                    return;
                }
                newEastAdapter.setItems(lists);
            } else {
                // An empty later page shows a toast and steps page back. Nothing is appended.
                if (lists == null || lists.size() == 0) {
                    com.nornevel.juduo.widget.widget.T.showShort(mContext, "无更多企业");
                    page--;
                    return;
                }
                newEastAdapter.addItem(lists);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
    }

    /**
     * 行业领域 / 公司规模
     *
     * @param model
     */
    @Override
    public void onLoadAddQiuZhiComplete(BaseModel model) {
        // The generic data is written back to JSON and read again with Gson to get the typed model
        // for this scene. When success is not 1, or scene is neither 3 nor 8, no popup opens.
        if (model.getSuccess() == 1) {
            if (scene == 3) {
                AllRankModel model1 = gson.fromJson(gson.toJson(model.getData()), AllRankModel.class);
                showCompanyArea(view, model1);
            } else if (scene == 8) {
                ScaleModel model1 = gson.fromJson(gson.toJson(model.getData()), ScaleModel.class);
                showCompanyGuiMo(view, model1);
            }
        }
    }

    /**
     * A refresh clears every filter and its label before loading page 1, unlike a popup choice,
     * which keeps the other filters.
     */
    protected void onRefresh() {
        page = 1;
        reset();
        getList();
    }

    /**
     * The page is raised before the request; onLoadNewCompanyComplete steps it back if nothing
     * arrives.
     */
    protected void onLoadMore() {
        page++;
        getList();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_new_company;
    }

    private void showArea(View view, CurrentCityModel model) {
        if (areaPop == null) {
            areaPop =
                    (AreaPop) new XPopup.Builder(mContext).atView(view).dismissOnTouchOutside(true).isClickThrough(true)
                            .autoOpenSoftInput(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    }).asCustom(new AreaPop(mContext, model));
        }
        // The listener is set again on each call, and toggle() opens the popup if it is closed or
        // closes it if it is open.
        areaPop.setOnItemListener(this);
        areaPop.toggle();
    }

    @Override
    public void onItemAreaTextClick(CurrentCityModel.ListsBean model) {
        this.quyu = model.getId();
        page = 1;
        binding.areaText.setText(model.getName());
        // Reloads from the first page using the other filter values.
        getList();
    }

    private void getList() {
        presenter.loadNewCompanyModel("", quyu, industry, scale, page);
    }

    /**
     * Restores the filter fields to their start values and puts the three filter buttons back to
     * their default labels.
     */
    private void reset() {
        quyu =0; industry =0; scale = null;
        binding.areaText.setText("所在区域");
        binding.rankText.setText("行业领域");
        binding.scaleText.setText("公司规模");
    }

    private void getRankList() {
        // kwd is passed along as it is, together with the scene chosen by the tapped button.
        presenter.loadAddQiuZhiModel(scene, kwd);
    }

    private void showCompanyArea(View view, AllRankModel model) {
        if (companyPop == null) {
            companyPop =
                    (NewCompanyPop) new XPopup.Builder(mContext).atView(view).dismissOnTouchOutside(true).isClickThrough(true)
                            .autoOpenSoftInput(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    }).asCustom(new NewCompanyPop(mContext, model));
        }
        companyPop.setOnItemListener(this);
        companyPop.toggle();
    }

    @Override
    public void onItemRankTextClick(AllRankModel.IndustryBean model) {
        // The same pattern as the area choice: store the id, go back to page 1, show the chosen
        // topic as the label, then reload.
        this.industry = model.getId();
        page = 1;
        binding.rankText.setText(model.getTopic());
        getList();
    }

    private void showCompanyGuiMo(View view, ScaleModel model) {
        if (guiMoPop == null) {
            guiMoPop =
                    (GuiMoPop) new XPopup.Builder(mContext).atView(view).dismissOnTouchOutside(true).isClickThrough(true)
                            .autoOpenSoftInput(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    }).asCustom(new GuiMoPop(mContext, model));
        }
        guiMoPop.setOnItemListener(this);
        guiMoPop.toggle();
    }

    @Override
    public void onItemGuiMoClick(String code) {
        // The scale code itself becomes the button label as well as the value sent with the
        // request.
        this.scale = code;
        page = 1;
        binding.scaleText.setText(scale);
        getList();
    }

    /**
     * Builds the pull frame: the handler sends pulls to onRefresh and onLoadMore, then the colours
     * and mode come from the setRefresh* and setMoth methods above.
     */
    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // refreshComplete runs before the load starts, so the footer closes at once rather
                // than waiting for the reply.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headers) {
                // Whether a pull-down may start depends on binding.scrollView, not on the content
                // view the frame passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, headers);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // As with load-more, the header closes before onRefresh sends its request.
                frame.refreshComplete();
                onRefresh();
            }
        });
        // Tuning values: drag resistance 1.7, a pull of 1.2 times the header height to trigger,
        // and close durations of 200 and 1000 ms.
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
}
