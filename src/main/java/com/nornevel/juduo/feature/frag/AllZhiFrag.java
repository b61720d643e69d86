/*
 * Shows a listing screen that, based on the stored "role" value, shows either AllOptionModel
 * entries (role 1) or TalentModel entries, with filter popups, a banner and pull-to-refresh and
 * load-more. The filter state lives in fields (scene, kwd, quyu, zhiwei, xinzi, jingyan, xueli,
 * page). Each filter callback writes one field and calls getList, which sends both presenter
 * requests from page 1. Presenter callbacks fill the adapters and banner or open a popup. The App
 * instance carries preselected values that getCity and onLoadRegionComplete apply on resume, on
 * unhide and when region data arrives.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.act.ActAllZhiJianLiYuLanAct;
import com.nornevel.juduo.act.ActSearchResultAct;
import com.nornevel.juduo.act.ActSelectWorkCityAct;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.AllOptionContact;
import com.nornevel.juduo.databinding.ActQuanZhiBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.QuanZhiListAdapter;
import com.nornevel.juduo.feature.adapter.ZhiWeiListAdapter;
import com.nornevel.juduo.model.AllOptionModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.ExpireModel;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.model.SalaryModel;
import com.nornevel.juduo.model.SelectCityModel;
import com.nornevel.juduo.model.TalentModel;
import com.nornevel.juduo.model.XueLiModel;
import com.nornevel.juduo.presenter.AllOptionPresenter;
import com.nornevel.juduo.widget.custom.AreaPop;
import com.nornevel.juduo.widget.custom.ExpirePop;
import com.nornevel.juduo.widget.custom.OptionPop;
import com.nornevel.juduo.widget.custom.SalarPop;
import com.nornevel.juduo.widget.custom.XueLiPop;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.utils.RegionUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllZhiFrag extends BaseFragment<ActQuanZhiBinding> implements XueLiPop.OnItemClickListener, ExpirePop.OnItemClickListener, QuanZhiListAdapter.OnItemClickListener, AreaPop.OnItemClickListener, AllOptionContact.View, ZhiWeiListAdapter.OnItemClickListener, OptionPop.OnItemClickListener, SalarPop.OnItemClickListener {

    /**
     * Holds the single instance that newInstance creates lazily and then keeps returning to every
     * caller.
     */
    public static AllZhiFrag imagePageFragment;
    private ActQuanZhiBinding binding;
    /**
     * Set by the click handler before getOptionList; onLoadExpertComplete reads it to pick the
     * model type and popup (2, 4, 5, 6); 1 is set for the area popup, which needs no request.
     */
    int scenev;
    /**
     * The last clicked header view, used as the anchor for the popups opened in
     * onLoadExpertComplete.
     */
    private View view;

    public static AllZhiFrag newInstance() {
        if (imagePageFragment == null) {
            imagePageFragment = new AllZhiFrag();
        }
        return imagePageFragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_quan_zhi;
    }

    @Override
    protected void init(final ActQuanZhiBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, getActivity());
        this.binding = binding;
        // The binding is stored before setListener runs, because setListener and every later
        // callback read the field.
        initViewController(binding.rootCc);
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }


    /****************************************上拉加载下拉刷新 ************************************/
    @Override
    protected PtrFrameLayout.Mode setMode() {
        // Turns off the base class pull mode; this fragment sets up its own refresh frame in
        // setRefresh with setModeTH instead.
        return PtrFrameLayout.Mode.NONE;
    }

    protected PtrFrameLayout.Mode setModeTH() {
        return PtrFrameLayout.Mode.BOTH;
    }


    public static final int selectaction = 0;

    public static final int optionselectaction = 152;

    private AllOptionContact.Presenter presenter;

    private ZhiWeiListAdapter zhiWeiListAdapter;

    private QuanZhiListAdapter adapter;


    private CurrentCityModel currentCityModel;

    private List<AllOptionModel.ListsBean> arrs = new ArrayList<>();
    private List<TalentModel.ListsBean> talent = new ArrayList<>();
    /**
     * A 1-based page number: getList resets it to 1, onLoadMore pre-increments it, and both
     * response handlers compare it with 1 to choose between replacing and appending items.
     */
    private int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both lists with the current filter fields; setRole then switches the visible
        // views, and getCity applies the city and the App preselections, which can start more
        // reloads.
        presenter.loadAllOptionModel(scene, kwd, quyu, zhiwei, xinzi, jingyan, xueli, page);
        presenter.loadPersonJianLi(scene, kwd, quyu, jingyan, xueli, page);


        setRole();

        getCity();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only runs when the fragment becomes visible, so the city and the preselections set
        // elsewhere are picked up.
        if (!hidden) {
            getCity();
        }
    }

    private void setRole() {
        // Role 1 shows the salary, position and area filters and the listViewZw list; any other
        // value shows only the listViewJi talent list.
        if (SharedUtils.getInt("role") == 1) {
            binding.xinZiL.setVisibility(View.VISIBLE);
            binding.zhiWeiL.setVisibility(View.VISIBLE);
            binding.listViewJi.setVisibility(View.GONE);
            binding.listViewZw.setVisibility(View.VISIBLE);
            binding.quYuTe.setVisibility(View.VISIBLE);
        } else {
            binding.xinZiL.setVisibility(View.GONE);
            binding.zhiWeiL.setVisibility(View.GONE);
            binding.listViewJi.setVisibility(View.VISIBLE);
            binding.listViewZw.setVisibility(View.GONE);
            binding.quYuTe.setVisibility(View.GONE);
        }
    }

    /**
     * Starts at 2, the value selectNewest sets; selectTuiJian sets 1. Integer filters use 0 and
     * string filters use null for "not set", as onRefresh shows.
     */
    private int scene = 2;
    private String kwd;
    private int quyu;
    private int zhiwei;
    private String xinzi;
    private String jingyan;
    private String xueli;

    private void setListener() {
        // The presenter is created here; getCity also creates one if it is still null when it
        // runs.
        presenter = new AllOptionPresenter(this);

        adapter = new QuanZhiListAdapter(mContext, talent);
        binding.listViewJi.setAdapter(adapter);
        adapter.setListener(this);

        zhiWeiListAdapter = new ZhiWeiListAdapter(mContext, arrs);
        binding.listViewZw.setAdapter(zhiWeiListAdapter);
        zhiWeiListAdapter.setListener(this);

        // Filter buttons only set scenev and request that option list; the popup itself opens
        // later in onLoadExpertComplete.
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.city:
                    startActivity(ActSelectWorkCityAct.class);
                    break;
                case R.id.zhi_wei:
                    scenev = 2;
                    getOptionList();
                    break;
                case R.id.xin_zi_l:
                    scenev = 4;
                    getOptionList();
                    break;
                case R.id.jingyan1:
                    scenev = 5;
                    getOptionList();
                    break;
                case R.id.xueli1:
                    scenev = 6;
                    getOptionList();
                    break;
                case R.id.editor:
                    startActivity(ActSearchResultAct.class);
                    break;
                case R.id.tuijian:
                    selectTuiJian();
                    break;
                case R.id.newest:
                    selectNewest();
                    break;
                case R.id.qu_yu_te:
                    scenev = 1;
                    // Prefers the region data from onLoadRegionComplete and falls back to
                    // RegionUtil.getInfo; if neither exists the lambda returns early, with no
                    // popup and without updating this.view.
                    if (currentCityModel == null) {
                        CurrentCityModel info = RegionUtil.getInfo(mContext);
                        if (info == null)
                            return;
                        showArea(view, info);
                    } else
                        showArea(view, currentCityModel);
                    break;
                case R.id.message:
                    // Posts MainRootActivity.msg on the default EventBus so a subscriber can react
                    // to the message button.
                    EventBus.getDefault().post(new EventMessage(MainRootActivity.msg, ""));
                    break;
            }

            // Recorded after the switch, so onLoadExpertComplete anchors its popup at the filter
            // button that was just tapped.
            this.view = view;
        });
        setRefresh();
    }

    /**
     * Highlights the recommended tab, sets scene to 1 and reloads from page 1.
     */
    private void selectTuiJian() {
        binding.tuijian.setTextColor(mContext.getResources().getColor(R.color.defaultColor));
        binding.newest.setTextColor(mContext.getResources().getColor(R.color.f9999));
        scene = 1;
        getList();
    }

    /**
     * Highlights the newest tab, sets scene to 2 and reloads from page 1.
     */
    private void selectNewest() {
        binding.tuijian.setTextColor(mContext.getResources().getColor(R.color.f9999));
        binding.newest.setTextColor(mContext.getResources().getColor(R.color.defaultColor));
        scene = 2;
        getList();

    }

    private Gson gson = new Gson();

    private AreaPop areaPop;

    private OptionPop optionPop;
    private ExpirePop expirePop;
    private XueLiPop xueLiPop;

    private void showArea(View view, CurrentCityModel currentCityModel) {
        // Unlike the other popups, the area popup is rebuilt on every call, so it always shows the
        // region data passed in.
        areaPop = (AreaPop) new XPopup.Builder(getContext())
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
                }).asCustom(new AreaPop(getContext(), currentCityModel));

        areaPop.setOnItemListener(this);
        areaPop.toggle();
    }

    private void showOption(View view, OptionItemModel optionItem) {
        if (optionPop == null) {

            // Built only on the first call; later calls reuse the same popup, so its anchor and
            // its optionItem stay the ones from the first call.
            optionPop = (OptionPop) new XPopup.Builder(getContext())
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
                    }).asCustom(new OptionPop(getContext(), optionItem));
        }

        // The listener is set again on every call, and toggle opens the popup if it is closed or
        // closes it if it is open.
        optionPop.setOnItemListener(this);
        optionPop.toggle();
    }

    private SalarPop optionSalaryPop;

    private void showSalaryOption(View view, SalaryModel optionItem) {
        if (optionSalaryPop == null) {

            // Built once like optionPop; later salary data is not passed to the existing popup.
            optionSalaryPop = (SalarPop) new XPopup.Builder(getContext())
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
                    }).asCustom(new SalarPop(getContext(), optionItem));
        }

        optionSalaryPop.setOnItemListener(this);
        optionSalaryPop.toggle();
    }


    private void showExpireOption(View view, ExpireModel optionItem) {
        if (expirePop == null) {

            // Built once on the first call and then reused with its first ExpireModel.
            expirePop = (ExpirePop) new XPopup.Builder(getContext())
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
                    }).asCustom(new ExpirePop(getContext(), optionItem));
        }

        expirePop.setOnItemListener(this);
        expirePop.toggle();
    }


    private void showXueLiOption(View view, XueLiModel optionItem) {
        if (xueLiPop == null) {

            // Built once on the first call and then reused with its first XueLiModel.
            xueLiPop = (XueLiPop) new XPopup.Builder(getContext())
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
                    }).asCustom(new XueLiPop(getContext(), optionItem));
        }

        xueLiPop.setOnItemListener(this);
        xueLiPop.toggle();
    }


    @Override
    public void onItemOptionTextClick(int id) {
        // Each popup callback stores its one filter value and reloads both lists from page 1,
        // keeping every other filter.
        zhiwei = id;
        getList();
    }

    @Override
    public void onItemSalaryTextClick(String id) {
        xinzi = id;
        getList();
    }

    @Override
    public void onItemExpireTextClick(String id) {
        jingyan = id;
        getList();
    }

    @Override
    public void onItemXueLiTextClick(String id) {
        xueli = id;
        getList();
    }

    @Override
    public void onItemAreaTextClick(CurrentCityModel.ListsBean data) {
        // The area filter is the id of the chosen region entry; 0 means no area.
        quyu = data.getId();
        getList();
    }

    @Override
    public void onItemAllOptionDetailClick(AllOptionModel.ListsBean data) {
        jumpActivity(data.getId(), ActAllOptionDetailAct.class);
    }


    /**
     * Opens the target screen with the item id under the extra "id".
     */
    private void jumpActivity(int pos, Class cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("id", pos);
        startActivity(intent);
    }

    private void getList() {
        // The first call passes a literal 1 and the second passes page; both are 1 after this
        // assignment.
        page = 1;
        presenter.loadAllOptionModel(scene, kwd, quyu, zhiwei, xinzi, jingyan, xueli, 1);
        presenter.loadPersonJianLi(scene, kwd, quyu, jingyan, xueli, page);
    }

    private void getOptionList() {
        // The response arrives in onLoadExpertComplete, which uses scenev to choose how to parse
        // it.
        presenter.loadExpertModel(scenev, kwd);
    }

    /**
     * Clears area, salary, experience and education but keeps kwd and zhiwei, so an applied
     * position preselection survives the reload.
     */
    protected void onRefreshRefresh() {
        quyu = 0;
        xinzi = null;
        jingyan = null;
        xueli = null;
        setRole();
        getList();
    }

    /**
     * Keeps jingyan and kwd and clears the rest, zhiwei included, so an experience preselection
     * reloads on its own.
     */
    protected void onJingYanRefresh() {
        quyu = 0;
        zhiwei = 0;
        xinzi = null;
        xueli = null;
        setRole();
        getList();
    }

    /**
     * Full reset: it also clears the App preselections so that getCity and onLoadRegionComplete do
     * not apply them again.
     */
    @Override
    protected void onRefresh() {
        quyu = 0;
        zhiwei = 0;
        xinzi = null;
        jingyan = null;
        xueli = null;
        kwd = null;
        App.getInstance().setOptionBeans(null);
        App.getInstance().setJingyan(null);
        App.getInstance().setZhiweiId(null);
        setRole();
        getList();
    }

    @Override
    protected void onLoadMore() {
        // The pre-increment runs before the first call, so both requests ask for the same new
        // page, e.g. page 1 becomes 2 for both.
        presenter.loadAllOptionModel(scene, kwd, quyu, zhiwei, xinzi, jingyan, xueli, ++page);
        presenter.loadPersonJianLi(scene, kwd, quyu, jingyan, xueli, page);
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The footer is closed at once, and the list grows when onLoadAllOptionComplete or
                // onLoadPerSonComplete appends items.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is allowed only while scrollView cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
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
        // Resistance 1.7 makes the header move slower than the finger; a pull of 1.2 times the
        // header height triggers a refresh.
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);

        binding.rotateHeaderWebViewFrame.setPullToRefresh(true);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        binding.rotateHeaderWebViewFrame.setMode(setModeTH());
    }


    /*********************************接口请求****************************************/
    @Override
    public void onLoadRegionComplete(BaseModel<CurrentCityModel> baseModel) {
        // Only success 1 is handled. Preselections are applied in order: an App kwd, else the App
        // position bean id, else a full onRefresh; then experience. Example: bean id 7 and jingyan
        // set gives one load with zhiwei 7, then onJingYanRefresh resets zhiwei to 0 and loads
        // again with jingyan only.
        if (baseModel.getSuccess() == 1) {
            currentCityModel = baseModel.getData();
            reset();
            OptionItemModel.PositionBean bean = App.getInstance().getOptionBeans();
            kwd = App.getInstance().getZhiweiId();
            if (!StringUtil.isEmpty(kwd)) {
                onRefreshRefresh();
            } else {
                if (bean != null) {
                    zhiwei = bean.getId();
                    onRefreshRefresh();
                } else {
                    onRefresh();
                }
            }
            String jineg = App.getInstance().getJingyan();
            if (!StringUtil.isEmpty(jineg)) {
                jingyan = jineg;
                onJingYanRefresh();
            }
        }
    }


    @Override
    public void onLoadExpertComplete(BaseModel baseModel) {
        // The data is turned into JSON and parsed again as the model class matching scenev; scenev
        // 1 (area) has no branch, so nothing opens.
        if (baseModel.getSuccess() == 1) {
            if (scenev == 2) {
                OptionItemModel optionItem = gson.fromJson(gson.toJson(baseModel.getData()), OptionItemModel.class);
                showOption(view, optionItem);
            } else if (scenev == 4) {
                // Gson writes whole numbers from an untyped map as doubles, so a salary id 3 comes
                // out as "3.0"; stripping ".0" turns it back into "3". Only a ".0" that no digit
                // follows is removed, also inside strings.
                SalaryModel optionItem = gson.fromJson(gson.toJson(baseModel.getData()).replaceAll("\\.0(?!\\d)", ""), SalaryModel.class);
                showSalaryOption(view, optionItem);
            } else if (scenev == 5) {
                ExpireModel optionItem = gson.fromJson(gson.toJson(baseModel.getData()), ExpireModel.class);
                showExpireOption(view, optionItem);
            } else if (scenev == 6) {
                XueLiModel optionItem = gson.fromJson(gson.toJson(baseModel.getData()), XueLiModel.class);
                showXueLiOption(view, optionItem);
            }
        }
    }

    @Override
    public void onLoadAllOptionComplete(BaseModel<AllOptionModel> baseModel) {
        // The loading view is hidden on any response, success or not.
        showLoading(false, "加载中...");
        if (baseModel.getSuccess() == 1) {
            // Page 1 replaces the banner and the list; later pages only append, or show a toast
            // when nothing more comes back.
            if (page == 1) {
                List<AllOptionModel.BannerBean> bannerBeanList = baseModel.getData().getBanner();
                // A null banner list throws in setAdList's for-each; catching it here lets the
                // list still update.
                try {
                    setAdList(bannerBeanList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<AllOptionModel.ListsBean> newsBeans = baseModel.getData().getLists();
                // An empty first page clears the position adapter, shows the empty state and
                // returns, so no stale items remain.
                if (newsBeans == null || newsBeans.size() == 0) {
                    zhiWeiListAdapter.clearItems();
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                zhiWeiListAdapter.setItems(newsBeans);
            } else {
                List<AllOptionModel.ListsBean> newsBeans = baseModel.getData().getLists();
                if (newsBeans == null || newsBeans.size() == 0) {
                    T.showShort(mContext, "暂无更多职位");
                } else {
                    zhiWeiListAdapter.addItem(newsBeans);
                }
            }
        }
    }

    @Override
    public void onLoadPerSonComplete(BaseModel<TalentModel> baseModel) {
        showLoading(false, "加载中...");
        if (baseModel.getSuccess() == 1) {
            if (page == 1) {

                List<AllOptionModel.BannerBean> bannerBeanList = baseModel.getData().getBanner();

                try {
                    setAdList(bannerBeanList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<TalentModel.ListsBean> newsBeans = baseModel.getData().getLists();
                // Unlike the position branch, an empty first page here shows the empty state
                // without clearing the talent adapter's items.
                adapter.notifyDataSetChanged();
                if (newsBeans == null || newsBeans.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(newsBeans);
            } else {
                List<TalentModel.ListsBean> newsBeans = baseModel.getData().getLists();
                if (newsBeans == null || newsBeans.size() == 0) {
                    T.showShort(mContext, "暂无更多人才");
                } else {
                    adapter.addItem(newsBeans);
                }
            }
        }
    }

    /**
     * Reused across calls; setAdList clears it first, so the banner shows only the latest
     * pictures.
     */
    private ArrayList<String> bannerPics = new ArrayList<>();

    private void setAdList(List<AllOptionModel.BannerBean> data) {
        bannerPics.clear();
        // Only the picture URL of each banner entry is kept, in server order.
        for (AllOptionModel.BannerBean contentBean : data) {
            bannerPics.add(contentBean.getPic());
        }

        //设置图片集合
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        // Images are loaded through GlideImageLoader, and start begins showing the new set.
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        binding.banner.start();
    }

    @Override
    public void onLoadFailComplete() {
        // A failed request only hides the loading view; lists, filters and page keep their values.
        showLoading(false, "");
    }


    @Override
    public void onItemClick(TalentModel.ListsBean data) {
        jumpActivity(data.getId(), ActAllZhiJianLiYuLanAct.class);
    }

    /**
     * Clears zhiwei and kwd, shows the chosen city name and requests its regions, whose reply goes
     * to onLoadRegionComplete. It then applies the same App preselections as that callback, but
     * with no onRefresh fallback when none is set.
     */
    private void getCity() {
        reset();
        SelectCityModel cityModel = App.getInstance().getSelectCityModel();
        if (cityModel != null) {
            if (!StringUtil.isEmpty(cityModel.getName())) {
                try {
                    binding.city.setText(cityModel.getName());
                    if (presenter == null)
                        presenter = new AllOptionPresenter(this);
                    presenter.loadRegionModel(cityModel.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        OptionItemModel.PositionBean bean = App.getInstance().getOptionBeans();
        kwd = App.getInstance().getZhiweiId();
        if (!StringUtil.isEmpty(kwd)) {
            onRefreshRefresh();
        } else {

            if (bean != null) {
                zhiwei = bean.getId();
                onRefreshRefresh();
            }
        }
        String jingyann = App.getInstance().getJingyan();
        if (!StringUtil.isEmpty(jingyann)) {
            jingyan = jingyann;
            onJingYanRefresh();
        }
    }

    /**
     * Clears only the position filters (zhiwei and kwd); the other filters keep their values until
     * a refresh method clears them.
     */
    private void reset() {
        zhiwei = 0;
        kwd = null;
    }
}
