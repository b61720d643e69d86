/*
 * Builds the home tab: a fixed grid of eight category shortcuts, a company list with a footer,
 * grids for special and famous-employer recruitment, a banner, and a hot-position grid, then asks
 * the presenter for the home page data. onLoadHomeComplete fills the banner and all adapters from
 * that response. The "change" buttons store a scene number before calling presenter.loadChangeIt,
 * and onLoadChangeItComplete reads that number to decide which model to parse the untyped response
 * into and which adapter to refill. Item clicks either post EventBus messages to the main activity
 * or start detail screens with an int "id" extra, while city-selection events and pull-to-refresh
 * reload the whole page.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.act.ActAllZhiJianLiYuLanAct;
import com.nornevel.juduo.act.ActAllZhiWeiV2Act;
import com.nornevel.juduo.act.ActCompanyHomePageAct;
import com.nornevel.juduo.act.ActFindJianZhiAct;
import com.nornevel.juduo.act.ActFindSchoolZhaoAct;
import com.nornevel.juduo.act.ActHotZhaoPingItemAct;
import com.nornevel.juduo.act.ActJianZhiDetailAct;
import com.nornevel.juduo.act.ActNewCompanyAct;
import com.nornevel.juduo.act.ActSearchResultAct;
import com.nornevel.juduo.act.ActSelectWorkCityAct;
import com.nornevel.juduo.act.ActZhaoKaoGongGaoAct;
import com.nornevel.juduo.act.ActZhaoPinHuIAct;
import com.nornevel.juduo.act.ActZhiPinZhuangQuAct;
import com.nornevel.juduo.act.ActZhuangChangZhaoPinAct;
import com.nornevel.juduo.act.ActZhuangChangZhaoPinItemAct;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.act.H5MapAct;
import com.nornevel.juduo.act.H5ZcAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.HomeContact;
import com.nornevel.juduo.databinding.ActJuDuoHomeFragBinding;
import com.nornevel.juduo.databinding.ActQiYeFooterBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.HotZhaoPinAdapter;
import com.nornevel.juduo.feature.adapter.JuDuoCateAdapter;
import com.nornevel.juduo.feature.adapter.NewEastAdapter;
import com.nornevel.juduo.feature.adapter.ZhaoPinAdapter;
import com.nornevel.juduo.feature.adapter.ZhiWeiAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.model.HotZhaoMingModel;
import com.nornevel.juduo.model.NewCompanyV2Model;
import com.nornevel.juduo.model.SelectCityModel;
import com.nornevel.juduo.model.ZhuanChangModel;
import com.nornevel.juduo.presenter.HomePresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One fragment serves as the click listener for every adapter on the page; the handlers are
 * overloads of onItemClick told apart by bean type, plus onItemCateClick for companies.
 */
public class HomeFrag extends BaseFragment<ActJuDuoHomeFragBinding> implements
        HotZhaoPinAdapter.OnItemClickListener, ZhiWeiAdapter.OnItemClickListener
        , JuDuoCateAdapter.OnItemClickListener, NewEastAdapter.OnItemClickListener, HomeContact.View,ZhaoPinAdapter.OnItemClickListener {
    /**
     * Fixed category entries; onItemClick dispatches on each entry's icon resource id, so every
     * icon here must be distinct.
     */
    private List<HomeModel> arrs = new ArrayList<>();
    private List<HomePageModel.CompanysBean> newArrs = new ArrayList<>();

    private List<HomePageModel.HotpositionBean> zhiarrs = new ArrayList<>();
    private List<HomePageModel.SpecialBean> zhaopinArrs = new ArrayList<>();
    private List<HomePageModel.FamousBean> hotzhaopinArrs = new ArrayList<>();
    /**
     * Rebuilt on each successful home load as the server's hot positions followed by one extra
     * trailing entry.
     */
    private List<HomePageModel.HotpositionBean> hotOptionList = new ArrayList<>();

    private Gson gson = new Gson();
    ZhiWeiAdapter zwAdapter;
    HotZhaoPinAdapter hotZhaoPinAdapter;
    ZhaoPinAdapter zhaoPinAdapter;

    JuDuoCateAdapter adapter;
    NewEastAdapter newEastAdapter;
    HomeContact.Presenter presenter;
    ActJuDuoHomeFragBinding binding;
    ActQiYeFooterBinding headBinding;

    /**
     * Returns one shared static instance created on the first call, so later calls get the same
     * fragment with its existing lists and adapters.
     */
    public static HomeFrag newInstance() {
        if(imagePageFragment==null){
            imagePageFragment = new HomeFrag();
        }
        return imagePageFragment;
    }

    public static HomeFrag imagePageFragment;

    public HomeFrag() {

    }

    @Override
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    @Override
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_ju_duo_home_frag;
    }

    @Override
    protected void init(ActJuDuoHomeFragBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, getActivity());
        this.binding = binding;
        initViewController(binding.root);
        // The loading view stays up until onLoadHomeComplete or onLoadFailComplete hides it.
        showLoading(true, "加载中...");
        setListener();
    }


    /**
     * Adapters are attached before the presenter is created and the first load is requested, so
     * the load callbacks always find adapters to fill.
     */
    private void setListener() {


        // List order sets grid order only; click handling depends on the icon id, not the
        // position.
        arrs.add(new HomeModel(R.mipmap.zhiwei_cate, "找全职"));
        arrs.add(new HomeModel(R.mipmap.jianzhi, "找兼职"));
        arrs.add(new HomeModel(R.mipmap.xiaozhao, "找校招"));
        arrs.add(new HomeModel(R.mipmap.zhaopinghui, "招聘会"));
        arrs.add(new HomeModel(R.mipmap.fujin, "附近工作"));
        arrs.add(new HomeModel(R.mipmap.faxian_cate, "职场发现"));
        arrs.add(new HomeModel(R.mipmap.zhipei, "职培专区"));
        arrs.add(new HomeModel(R.mipmap.gonggao, "招考公告"));

        adapter = new JuDuoCateAdapter(mContext, arrs);
        binding.gridView.setAdapter(adapter);
        adapter.setListener(this);

        newEastAdapter = new NewEastAdapter(mContext, newArrs);
        binding.listView.setAdapter(newEastAdapter);
        // The view from getHeader is added as a footer of the company list and carries its
        // "exchange" and "look up more" buttons.
        binding.listView.addFooterView(getHeader());
        newEastAdapter.setListener(this);


        zhaoPinAdapter = new ZhaoPinAdapter(mContext, zhaopinArrs);
        binding.gridView02.setAdapter(zhaoPinAdapter);

        hotZhaoPinAdapter = new HotZhaoPinAdapter(mContext, hotzhaopinArrs);
        binding.gridView03.setAdapter(hotZhaoPinAdapter);
        hotZhaoPinAdapter.setListener(this);

        // The message button posts an EventBus message for the main activity instead of opening a
        // screen itself.
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.message:
                    EventBus.getDefault().post(new EventMessage(MainRootActivity.msg, ""));
                    break;
                case R.id.city:
                    startActivity(ActSelectWorkCityAct.class);
                    break;
                case R.id.editor:
                    startActivity(ActSearchResultAct.class);
                    break;
                case R.id.all_option:
                    startActivity(ActAllZhiWeiV2Act.class);
                    break;
                case R.id.hot_zhao_company:
                    startActivity(ActHotZhaoPingItemAct.class);
                    break;
                case R.id.zhuang_pin:
                    // scene must be set before the request, because the reply handler reads it to
                    // choose the model class and target adapter (2 means special recruitment).
                    scene = 2;
                    presenter.loadChangeIt(2);
                    break;
                case R.id.hot_zhao_ex:
                    scene = 3;
                    presenter.loadChangeIt(3);
                    break;
                case R.id.look_up_see_more_z:
                    startActivity(ActZhuangChangZhaoPinItemAct.class);
                    break;
            }
        });
        // The click handlers above use presenter, but they only run after a user tap, by which
        // time it has been assigned here.
        presenter = new HomePresenter(this);
        presenter.loadHomeModel();
    }

    private View getHeader() {
        // Inflated with no parent so the list can attach it as a footer; its exchange button
        // requests scene 1, which refreshes the company list.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.act_qi_ye_footer, null, false);
        headBinding.setClick(view -> {
            switch (view.getId()) {
                case R.id.exchange:
                    scene = 1;
                    presenter.loadChangeIt(1);
                    break;
                case R.id.look_up_more:
                    startActivity(ActNewCompanyAct.class);
                    break;
            }
        });
        return headBinding.getRoot();
    }

    @Override
    public void onItemClick(HomeModel model) {

        // Two entries switch main tabs rather than opening screens: "找全职" (zhiwei_cate) posts tab
        // "2" and "职场发现" (faxian_cate) posts tab "1"; "附近工作" opens the map page.
        switch (model.getResId()) {
            case R.mipmap.faxian_cate:
                EventBus.getDefault().post(new EventMessage(MainRootActivity.tab, "1"));
                break;
            case R.mipmap.zhiwei_cate:
                EventBus.getDefault().post(new EventMessage(MainRootActivity.tab, "2"));
                break;
            case R.mipmap.jianzhi:
                startActivity(ActFindJianZhiAct.class);
                break;
            case R.mipmap.xiaozhao:
                startActivity(ActFindSchoolZhaoAct.class);
                break;
            case R.mipmap.zhaopinghui:
                startActivity(ActZhaoPinHuIAct.class);
                break;
            case R.mipmap.fujin:
                H5MapAct.gotoH5(mContext, "选择地点");
                break;
            case R.mipmap.zhipei:
                startActivity(ActZhiPinZhuangQuAct.class);
                break;
            case R.mipmap.gonggao:
                startActivity(ActZhaoKaoGongGaoAct.class);
                break;
        }
    }

    @Override
    public void onItemCateClick(HomePageModel.CompanysBean bean) {
        gotoNewAtyId(bean.getId());
    }

    /**
     * Opens the company home page with the company id as the "id" extra; it is shared by company
     * list clicks, famous-employer clicks and banner jumptype 1.
     */
    public void gotoNewAtyId(int  i) {
        Intent intent = new Intent(getActivity(), ActCompanyHomePageAct.class);
        intent.putExtra("id",i);
        startActivity(intent);
    }


    @Override
    public void onLoadHomeComplete(BaseModel<HomePageModel> model) {
        // Loading is hidden whatever the result, but content is only replaced when success equals
        // 1.
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {

            List<HomePageModel.BannerBean> banner = model.getData().getBanner();
            // Any exception from the banner setup, such as iterating a null banner list, is caught
            // so the grids below are still filled.
            try {
                setAdList(banner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hotOptionList.clear();

            List<HomePageModel.HotpositionBean> hotposition = model.getData().getHotposition();

            hotOptionList.addAll(hotposition);

            // A trailing cell with id 0 is added after the real positions; for example 7 positions
            // from the server give 8 cells.
            HomePageModel.HotpositionBean bean=new HomePageModel.HotpositionBean(0,"展开热门职位");

            hotOptionList.add(bean);

            // A fresh adapter is created on every load instead of reusing one, so the grid is
            // always bound to the rebuilt list.
            zwAdapter = new ZhiWeiAdapter(mContext, hotOptionList);
            binding.gridView01.setAdapter(zwAdapter);
            zwAdapter.setListener(this);


            List<HomePageModel.FamousBean> famous = model.getData().getFamous();

            hotZhaoPinAdapter.setItems(famous);


            List<HomePageModel.SpecialBean> special = model.getData().getSpecial();
            zhaoPinAdapter.setItems(special);
            zhaoPinAdapter.setListener(this);


            List<HomePageModel.CompanysBean> companys = model.getData().getCompanys();

            newEastAdapter.setItems(companys);


        }
    }


    /**
     * Set by the change buttons before each loadChangeIt call: 1 is companies, 2 special
     * recruitment, 3 famous employers; 0 until the first tap, and replies for any other value are
     * ignored.
     */
    int scene;

    @Override
    public void onLoadChangeItComplete(BaseModel model) {



        // getData is untyped, so it is serialized back to JSON and re-parsed into the model class
        // for the current scene; for example scene 3 yields a HotZhaoMingModel whose list replaces
        // the famous grid.
        if (model.getSuccess() == 1) {
            if (scene == 1) {

                NewCompanyV2Model model1 =
                        gson.fromJson(gson.toJson(model.getData()), NewCompanyV2Model.class);
                newEastAdapter.setItems(model1.getData());

            } else if (scene == 2) {
                ZhuanChangModel model1 =
                        gson.fromJson(gson.toJson(model.getData()), ZhuanChangModel.class);
                zhaoPinAdapter.setItems(model1.getData());
            } else if (scene == 3) {
                HotZhaoMingModel model1 =
                        gson.fromJson(gson.toJson(model.getData()), HotZhaoMingModel.class);
                hotZhaoPinAdapter.setItems(model1.getData());
            }
        }

    }

    @Override
    public void onLoadFailComplete() {
        // Only hides loading; whatever content was already shown stays in place.
        showLoading(false, "");
    }


    /**
     * 设置渲染广告条数据
     *
     * @param advBeans
     */
    private void setAdList(final List<HomePageModel.BannerBean> advBeans) {
        // Cleared before refilling so repeated loads do not append duplicates; URLs stay in the
        // same order as advBeans, so banner positions line up with beans.
        bannerPics.clear();
        for (HomePageModel.BannerBean bean : advBeans) {
            bannerPics.add(bean.getPic());
        }


        //设置轮播点击事件
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                HomePageModel.BannerBean bean = advBeans.get(position);
                // A non-empty link URL always opens the web page; only without one does jumptype 1
                // to 4 pick a native screen, and other jumptype values do nothing.
                if (!StringUtil.isEmpty(bean.getLinkurl())) {
                    H5Act.gotoH5(mContext, bean.getTopic(), bean.getLinkurl());
                } else {
                    switch (bean.getJumptype()) {
                        case 1:
                            gotoNewAtyId(bean.getJumpid());
                            break;
                        case 2:
                            jumpActivity(bean.getJumpid(),ActAllOptionDetailAct.class);
                            break;
                        case 3:
                            gotoNewAtyId(ActJianZhiDetailAct.class,bean.getJumpid());
                            break;
                        case 4:
                            jumpActivity(bean.getJumpid(),ActAllZhiJianLiYuLanAct.class);
                            break;
                    }
                }

            }
        });

        //设置图片加载器
        binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        binding.banner.setImages(bannerPics);

        // Started only after the click listener, image loader and images have been set.
        binding.banner.start();

    }

    private ArrayList<String> bannerPics = new ArrayList<>();

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        // A city-selection message (action 0) carries a SelectCityModel; the city name is shown
        // and the home data is reloaded for it.
        if (message.action == selectaction) {
            SelectCityModel model = (SelectCityModel) message.model;
            binding.city.setText(model.getName());
            presenter.loadHomeModel();
        }

    }

    @Override
    public void onItemClick(HomePageModel.SpecialBean bean) {
        // Special items with no web URL open the native recruitment page by id; otherwise they
        // open the H5 page with their topic as the title.
        if(StringUtil.isEmpty(bean.getWeburl())){
            jumpActivity(bean.getId());
        }else{
            H5ZcAct.gotoH5(mContext,bean.getTopic(),bean.getWeburl());
        }

    }
    private void jumpActivity(int id) {
        Intent intent = new Intent(mContext, ActZhuangChangZhaoPinAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
    @Override
    public void onItemClick(HomePageModel.HotpositionBean bean) {
        // Every hot-position cell, including the trailing expand entry, opens the same full
        // position list; the bean is not used.
        startActivity(ActAllZhiWeiV2Act.class);
    }

    @Override
    public void onItemClick(HomePageModel.FamousBean bean) {
        gotoNewAtyId(bean.getId());
    }


    /**
     * Compared with EventMessage.action in onEventMainThread to recognize city selection.
     */
    public static final int selectaction = 0;
    public static final int netStatusAction = 1365;

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh reloads the whole page through the same path as the first load.
        presenter.loadHomeModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The role is re-read on resume and again whenever the fragment is un-hidden, because
        // switching tabs by hide/show does not call onResume.
        setRole();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setRole();
        }
    }

    private void setRole(){
        // Role 1 shows the hot section; any other stored value hides it with GONE, so it takes no
        // layout space.
        if (SharedUtils.getInt("role") == 1) {
            binding.hot.setVisibility(View.VISIBLE);
        } else {
            binding.hot.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转活动
     */
    private void jumpActivity(int jumpid, Class aty) {

        // Generic jump used by banner jumptypes 2 and 4: starts the given screen with the jump id
        // as the "id" extra.
        Intent intent = new Intent(mContext, aty);
        intent.putExtra("id", jumpid);
        startActivity(intent);

    }
    /**
     * Same as the single-argument gotoNewAtyId but with a caller-chosen screen; banner jumptype 3
     * uses it for part-time job details.
     */
    public void gotoNewAtyId(Class<?> aty, int  i) {
        Intent intent = new Intent(getActivity(),aty );
        intent.putExtra("id", i);
        startActivity(intent);
    }
}
