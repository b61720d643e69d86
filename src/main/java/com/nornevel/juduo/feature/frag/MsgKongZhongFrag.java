/*
 * Shows a paged list from KongZhongXuanPresenter, filtered by a category id and a status that the
 * user picks from two XPopup menus. init sets up the click handler, the fixed status options and
 * the adapter, then requests page 1 with both filters at 0. Each successful load replaces or
 * appends items and also refreshes the category list that feeds the area menu. Picking a filter
 * reloads page 1 with it, pull-to-refresh clears both filters first, and load-more asks for the
 * next page with the current filters.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.H5VideoAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.KongZhongXuanContact;
import com.nornevel.juduo.databinding.ActKongXuanJiangBinding;
import com.nornevel.juduo.feature.adapter.KongZhongXuanJianHuiAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SkyXuanJianModel;
import com.nornevel.juduo.model.StatusModel;
import com.nornevel.juduo.presenter.KongZhongXuanPresenter;
import com.nornevel.juduo.widget.custom.CateSkyPop;
import com.nornevel.juduo.widget.custom.StatusSkyPop;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class MsgKongZhongFrag extends BaseFragment<ActKongXuanJiangBinding> implements KongZhongXuanJianHuiAdapter.OnItemClickListener, KongZhongXuanContact.View, StatusSkyPop.OnItemClickListener, CateSkyPop.OnItemClickListener {

    private ActKongXuanJiangBinding binding;
    private int type;
    private List<SkyXuanJianModel.ListsBean> arrs = new ArrayList<>();
    /**
     * Page last requested; page 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;
    private KongZhongXuanJianHuiAdapter adapter;
    private KongZhongXuanContact.Presenter presenter;
    private String address;
    /**
     * Status choices shown in the status popup; their numbers 0, 1 and 2 are what gets sent as the
     * status filter.
     */
    private List<StatusModel> statusModels = new ArrayList<>();

    @Override
    protected void init(ActKongXuanJiangBinding dataBinding) {
        this.binding = dataBinding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        type = getArguments().getInt("type");
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_kong_xuan_jiang;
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
        return PtrFrameLayout.Mode.BOTH;
    }


    public static MsgKongZhongFrag newInstance(int type) {
        MsgKongZhongFrag imagePageFragment = new MsgKongZhongFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        binding.setClick((v) -> {
            switch (v.getId()) {
                case R.id.area:
                    // The area menu needs the category list from a successful load; until one has
                    // arrived, the tap is ignored.
                    if (cateListBeans == null || cateListBeans.size() == 0) return;
                    showSkyCateOption(v, cateListBeans);
                    break;
                case R.id.status:
                    if (statusModels == null || statusModels.size() == 0) return;
                    showCateOption(v, statusModels);
                    break;
            }
        });

        // Status 0 is the "不限" choice, matching the value that reset() restores.
        statusModels.add(new StatusModel(0, "不限"));
        statusModels.add(new StatusModel(1, "未过期"));
        statusModels.add(new StatusModel(2, "已过期"));

        adapter = new KongZhongXuanJianHuiAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new KongZhongXuanPresenter(this);
        // First request: cateid and status are still 0 and page is 1.
        presenter.loadKongZhongXuanModel(cateid, status, page);
    }

    /**
     * Null until the first successful response, which is why the area click checks it.
     */
    private List<SkyXuanJianModel.CateListBean> cateListBeans;

    @Override
    public void onLoadKongZhongXuanComplete(BaseModel<SkyXuanJianModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<SkyXuanJianModel.ListsBean> arrs = model.getData().getLists();
            // Taken from each successful response before the empty checks, so it updates even when
            // no items come back.
            cateListBeans = model.getData().getCateList();
            if (page == 1) {
                if (arrs == null || arrs.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(arrs);
            } else {
                if (arrs == null || arrs.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                    return;
                }
                adapter.addItem(arrs);
            }
        } else if (page > 1) {
            // A response whose success is not 1 undoes a load-more's page++, the same as a failed
            // load.
            page--;
        }
    }


    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Refresh drops both filters and resets the labels before asking for page 1, so pulling
        // down shows the unfiltered list.
        reset();
        page = 1;
        presenter.loadKongZhongXuanModel(cateid, status, page);
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // The page is incremented before the request. An empty later page shows a toast and steps
        // the page back.
        page++;
        presenter.loadKongZhongXuanModel(cateid, status, page);
    }


    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // Undoes the page++ of a failed load-more; page 1 stays as it is.
        if (page > 1) {
            page--;
        }
    }

    private CateSkyPop cateSkyPop;

    private void showSkyCateOption(View view, List<SkyXuanJianModel.CateListBean> cateLists) {
        // The popup is built on the first tap with the category list current at that moment; later
        // taps reuse it, so a list replaced by a later response is not passed into it.
        if (cateSkyPop == null) {
            cateSkyPop = (CateSkyPop) new XPopup.Builder(mContext)
                    .atView(view)
                    .dismissOnTouchOutside(true)
                    .isClickThrough(true)//点击透传
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    })
                    .asCustom(new CateSkyPop(mContext, cateLists));
        }

        cateSkyPop.setOnItemListener(this);
        // toggle opens the popup if it is closed and closes it if it is open, so a second tap on
        // the same control dismisses it.
        cateSkyPop.toggle();
    }

    @Override
    public void onItemCatetorySkyClick(SkyXuanJianModel.CateListBean item) {
        // The chosen category replaces cateid while status is kept, and getList reloads page 1
        // with both.
        cateid = item.getId();
        binding.areaText.setText(item.getName());

        getList();
    }


    private void reset() {
        // 0 is the value paired with the "全部学校" and "全部状态" labels, and it is also the starting
        // value of both fields.
        cateid = 0;
        status = 0;
        binding.areaText.setText("全部学校");
        binding.statusText.setText("全部状态");

    }


    private StatusSkyPop statusPop;
    /**
     * Filters sent with every request; both start at 0, and reset sets them back to 0.
     */
    int status, cateid;

    /**
     * Built once, like the category popup; statusModels holds fixed entries, so reusing the popup
     * keeps the same three options.
     */
    private void showCateOption(View view, List<StatusModel> statusModels) {
        if (statusPop == null) {
            statusPop = (StatusSkyPop) new XPopup.Builder(mContext)
                    .atView(view)
                    .dismissOnTouchOutside(true)
                    .isClickThrough(true)//点击透传
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    })
                    .asCustom(new StatusSkyPop(mContext, statusModels));
        }

        statusPop.setOnItemListener(this);
        statusPop.toggle();
    }


    @Override
    public void onItemCatetoryTextClick(StatusModel item) {
        // Sets only the status filter and shows the option's text; cateid is kept.
        status = item.getStatus();
        binding.statusText.setText(item.getTopic());

        getList();
    }

    @Override
    public void onItemClick(SkyXuanJianModel.ListsBean bean) {

        // Opens H5VideoAct with the entry's topic and its id converted to a string.
        H5VideoAct.gotoH5(mContext,
                bean.getTopic(), "" + bean.getId());

    }


    private void getList() {
        // Shows the loading view and restarts at page 1, so the filtered result replaces the list
        // instead of being appended.
        showLoading(true, "加载中...");
        page = 1;
        presenter.loadKongZhongXuanModel(cateid, status, page);
    }

}
