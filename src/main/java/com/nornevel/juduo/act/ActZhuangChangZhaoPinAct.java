/*
 * Shows one special recruitment fair: a banner, a category grid, a company strip and a paged job
 * list, all filled from ZhuangChangZhaoPinPresenter for the fair id passed in the launching
 * intent's "id" extra. initEvent shows the loading view and runs setListener, which builds the
 * adapters, sends the first page-1 request and wires pull-to-refresh. Results come back through
 * onLoadZhuangChangZhaoPinListComplete or onLoadFailComplete, and both work with the shared page
 * counter that onRefresh resets and onLoadMore raises. Taps on categories, companies, jobs and
 * banner slides each start another screen, passing the picked id as an "id" extra.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhuangChangZhaoPinContact;
import com.nornevel.juduo.databinding.ActZhuangChangZhaoPinBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.CompanyAdapter;
import com.nornevel.juduo.feature.adapter.JuDuoCateV2Adapter;
import com.nornevel.juduo.feature.adapter.TuiJianOptionAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.model.ZhuangChangZhaoPinItemModel;
import com.nornevel.juduo.presenter.ZhuangChangZhaoPinPresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActZhuangChangZhaoPinAct extends BaseActivity<ActZhuangChangZhaoPinBinding>
        implements ZhuangChangZhaoPinContact.View, JuDuoCateV2Adapter.OnItemClickListener, CompanyAdapter.OnItemClickListener, TuiJianOptionAdapter.OnItemClickListener {
    /**
     * Kept from initEvent so the listeners and result callbacks can reach the views.
     */
    ActZhuangChangZhaoPinBinding binding;
    /**
     * Page of the job list last asked for. onLoadMore raises it before the request, and the
     * callbacks lower it again when that page fails or comes back empty, so these steps never take
     * it below 1.
     */
    int page = 1;
    /**
     * Fair id from the intent's "id" extra, 0 when the extra is missing; every list request sends
     * it.
     */
    int id;
    JuDuoCateV2Adapter adapter;
    /**
     * Starting list for the category grid adapter; later results go in through adapter.setItems.
     */
    private List<ZhuangChangZhaoPinItemModel.CategoryBean> arrs = new ArrayList<>();
    /**
     * Starting list for optionAdapter; later pages go in through setItems and addItem.
     */
    private List<ZhuangChangZhaoPinItemModel.ListsBeanX> arrsrecyclerview = new ArrayList<>();
    private CompanyAdapter companyAdapter;
    private ZhuangChangZhaoPinContact.Presenter presenter;
    private TuiJianOptionAdapter optionAdapter;
    private Gson gson = new Gson();
    /**
     * Banner pictures, rebuilt on each page-1 result in the same order as the banner beans, so a
     * click index maps back to its bean.
     */
    private ArrayList<String> bannerPics = new ArrayList<>();

    @Override
    protected void initEvent(ActZhuangChangZhaoPinBinding binding) {

        this.binding = binding;
        this.initViewController(binding.root);
        this.showLoading(true, "加载中...");
        setListener();

    }

    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    /**
     * With BOTH, the handler set in setRefresh gets both onRefreshBegin and onLoadMoreBegin.
     */
    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhuang_chang_zhao_pin;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("专场招聘");
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });
        // The id is read before the first request below, which sends it.
        id = this.getIntent().getIntExtra("id", 0);
        // The adapters are built before the first request because the page-1 result writes
        // straight into adapter, companyAdapter and optionAdapter.
        adapter = new JuDuoCateV2Adapter(mContext, arrs);
        binding.gridView.setAdapter(adapter);
        adapter.setListener(this);
        initRecyclerView();
        // The presenter gets this activity as its view, so its results come back through the
        // callbacks in this class.
        presenter = new ZhuangChangZhaoPinPresenter(this);
        presenter.loadZhuangChangZhaoPinListModel(id, page);
        setRefresh();
    }

    /**
     * Posts a tab message with "2" through EventBus, clears the option beans and stores the
     * category's topic as the job id on App.getInstance(), then opens MainRootActivity.
     */
    @Override
    public void onItemClick(ZhuangChangZhaoPinItemModel.CategoryBean bean) {
        EventBus.getDefault().post(new EventMessage(MainRootActivity.tab, "2"));
        App.getInstance().setOptionBeans(null);
        App.getInstance().setZhiweiId(bean.getTopic());
        gotoNewAty(MainRootActivity.class);
    }

    private void initRecyclerView() {
        companyAdapter = new CompanyAdapter(mContext);
        companyAdapter.setListener(this);
        companyAdapter.setmAutoMoveRecycleView(binding.recycleView);
        binding.recycleView.setAdapter(companyAdapter);

        optionAdapter = new TuiJianOptionAdapter(mContext, arrsrecyclerview);
        binding.listView.setAdapter(optionAdapter);
        optionAdapter.setListener(this);
    }

    @Override
    public void onItemClick(ZhuangChangZhaoPinItemModel.CompanysBean.ListsBean bean, int pos) {
        // Marks the tapped row in companyAdapter by its position before opening the company home
        // page for its id.
        companyAdapter.selectPos(pos);
        gotoNewAtyId(bean.getId());
    }

    /**
     * Opens ActCompanyHomePageAct with the id as the "id" extra; banner jump type 1 also comes
     * here.
     */
    public void gotoNewAtyId(int id) {
        Intent intent = new Intent(mContext, ActCompanyHomePageAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * This screen only sends loadZhuangChangZhaoPinListModel requests, and these three callbacks
     * do nothing here.
     */
    @Override
    public void onLoadZhuangChangZhaoPinComplete(BaseModel data) {

    }

    @Override
    public void onLoadChangeItComplete(BaseModel data) {

    }

    @Override
    public void onLoadHomeComplete(BaseModel<HomePageModel> result) {

    }

    @Override
    public void onLoadZhuangChangZhaoPinListComplete(BaseModel<ZhuangChangZhaoPinItemModel> result) {
        // The loading view is hidden for any result. A success value other than 1 only steps a
        // load-more page back, so the same page is requested again.
        showLoading(false, "加载中...");
        if (result.getSuccess() == 1) {
            List<ZhuangChangZhaoPinItemModel.ListsBeanX> lists = result.getData().getLists();
            // Page 1 replaces everything: banner, categories, companies and jobs. Later pages only
            // append jobs. For example, with pages 1 and 2 loaded, a pull-up asks for 3, and an
            // empty answer puts page back to 2, so the next pull asks for 3 again.
            if (page == 1) {
                setAdList(result.getData().getBanner());
                List<ZhuangChangZhaoPinItemModel.CategoryBean> beans = result.getData().getCategory();
                adapter.setItems(beans);
                List<ZhuangChangZhaoPinItemModel.CompanysBean.ListsBean> listCompanys = result.getData().getCompanys().getLists();
                companyAdapter.setData(listCompanys);

                // An empty first page hides the job list view, and optionAdapter's items are not
                // touched.
                if (lists == null || lists.size() == 0) {
                    binding.listView.setVisibility(View.GONE);
                } else {
                    binding.listView.setVisibility(View.VISIBLE);
                    optionAdapter.setItems(lists);
                }
            } else {
                // An empty later page shows a toast, and page goes back to the last loaded page.
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                } else {
                    optionAdapter.addItem(lists);
                }

            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Rebuilds bannerPics from the beans and sets a click listener that reads advBeans by the
     * clicked index. It then loads the pictures with GlideImageLoader and starts the banner, and
     * the listener is replaced on each page-1 result.
     */
    private void setAdList(List<ZhuangChangZhaoPinItemModel.BannerBean> advBeans) {
        bannerPics.clear();
        for (ZhuangChangZhaoPinItemModel.BannerBean b : advBeans) {
            bannerPics.add(b.getPic());
        }
        /**
         * 添加轮播图
         */
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                ZhuangChangZhaoPinItemModel.BannerBean b = advBeans.get(i);
                // A non-empty link wins over the jump type, and the slide opens H5Act with its
                // topic as title. Otherwise jumptype 1 opens ActCompanyHomePageAct, 2
                // ActAllOptionDetailAct, 3 ActJianZhiDetailAct and 4 ActAllZhiJianLiYuLanAct, each
                // with jumpid as the "id" extra; any other type does nothing.
                if (!StringUtil.isEmpty(b.getLinkurl())) {
                    H5Act.gotoH5(mContext, b.getTopic(), b.getLinkurl());
                } else {
                    int jumpType = b.getJumptype();
                    if (jumpType == 1) {
                        gotoNewAtyId(b.getJumpid());
                    } else if (jumpType == 2) {
                        jumpActivity(b.getJumpid(), ActAllOptionDetailAct.class);
                    } else if (jumpType == 3) {
                        gotoNewAtyId(ActJianZhiDetailAct.class, b.getJumpid());
                    } else if (jumpType == 4) {
                        jumpActivity(b.getJumpid(), ActAllZhiJianLiYuLanAct.class);
                    }
                }
            }
        });

        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        binding.banner.start();
    }

    /**
     * Page is reset to 1 before the request so the result callback takes the replace path instead
     * of appending.
     */
    protected void onRefresh() {
        page = 1;
        presenter.loadZhuangChangZhaoPinListModel(id, 1);
    }

    /**
     * Page is raised first. The callbacks lower it again if this page fails or is empty; for
     * example, page 2 failing returns page to 1.
     */
    protected void onLoadMore() {
        page++;
        presenter.loadZhuangChangZhaoPinListModel(id, page);
    }

    /**
     * Both handlers call refreshComplete before starting the load, so the header or footer closes
     * at once and the loading is not tied to it. checkCanDoRefresh asks PtrDefaultHandler about
     * binding.scrollView rather than the content view passed in.
     */
    private void setRefresh() {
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
     * Any failure hides the loading view and undoes a load-more step, so a later pull asks for the
     * same page again; page 1 is left as it is.
     */
    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        if (page > 1) {
            page--;
        }
    }

    /**
     * A job tap opens ActAllOptionDetailAct with the job's id.
     */
    @Override
    public void onItemClick(ZhuangChangZhaoPinItemModel.ListsBeanX bean, int pos) {
        jumpActivity(bean.getId());
    }

    private void jumpActivity(int id) {
        Intent intent = new Intent(mContext, ActAllOptionDetailAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Same as jumpActivity(int) but for any target class; banner jump types 2 and 4 use it.
     */
    private void jumpActivity(int id, Class c) {
        Intent intent = new Intent(mContext, c);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Starts cls with the id as the "id" extra; banner jump type 3 uses it with
     * ActJianZhiDetailAct.
     */
    @Override
    public void gotoNewAtyId(Class<?> cls, int id) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
