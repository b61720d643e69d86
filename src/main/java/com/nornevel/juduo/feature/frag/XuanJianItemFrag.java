/*
 * Shows a paged, pull-to-refresh list of items loaded through a presenter and filtered by a school
 * id and a status, each picked from a popup anchored to its header view. setListener builds the
 * three fixed status options, creates the presenter, requests page 1 and binds the adapter.
 * Results arrive in onLoadXuanJiangComplete, which replaces the list on page 1, appends on later
 * pages and takes the school options from each successful response. The fields schid, status and
 * page are shared by every request: a refresh or a filter pick sends page 1, and load-more raises
 * page first. Tapping an item hands its topic and web URL to H5Act.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.XuanJiangContact;
import com.nornevel.juduo.databinding.ActXuanJiangBinding;
import com.nornevel.juduo.feature.adapter.XuanJiangItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.StatusModel;
import com.nornevel.juduo.model.XuanJianModel;
import com.nornevel.juduo.presenter.XuanJiangPresenter;
import com.nornevel.juduo.widget.custom.SchoolPop;
import com.nornevel.juduo.widget.custom.StatusPop;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class XuanJianItemFrag extends BaseFragment<ActXuanJiangBinding> implements XuanJiangContact.View, SchoolPop.OnItemClickListener, StatusPop.OnItemClickListener, XuanJiangItemAdapter.OnItemClickListener {
    private XuanJiangContact.Presenter presenter;
    private ActXuanJiangBinding binding;
    private XuanJiangItemAdapter adapter;
    /**
     * One-based number of the page last requested; onLoadXuanJiangComplete uses it to choose
     * between replacing and appending.
     */
    private int page = 1;
    private List<XuanJianModel.ListsBean> arrs = new ArrayList<>();
    private Gson gson = new Gson();
    private SchoolPop schoolPop;
    private int type;
    private StatusPop statusPop;
    /**
     * Stays null until the first successful response, so until then a tap on the area header does
     * nothing.
     */
    private List<XuanJianModel.SchoolsBean> schoolsBeans;
    private List<StatusModel> statusModels = new ArrayList<>();
    /**
     * Filters sent with every request; 0 is what reset() restores and matches the status option
     * listed first.
     */
    int schid, status;
    private static XuanJianItemFrag instance;

    @Override
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    @Override
    protected void init(ActXuanJiangBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        // Hidden again in onLoadXuanJiangComplete once the first response arrives.
        showLoading(true, "加载中...");
        type = getArguments().getInt("type");
        setListener();
    }

    @Override
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_xuan_jiang;
    }

    public static XuanJianItemFrag newInstance(int type) {
        XuanJianItemFrag instance = new XuanJianItemFrag();
        Bundle b = new Bundle();
        instance.setArguments(b);
        b.putInt("type", type);
        return instance;
    }

    private void setListener() {
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.area:
                    // An empty school list would give an empty popup, so the tap is ignored
                    // instead.
                    if (schoolsBeans == null || schoolsBeans.size() == 0)
                        return;
                    showSalaryOption(v, schoolsBeans);
                    break;
                case R.id.status:
                    if (statusModels == null || statusModels.size() == 0)
                        return;
                    showCateOption(v, statusModels);
                    break;
            }
        });
        // These ids (0, 1, 2) are the values that status carries into the presenter when an option
        // is picked.
        statusModels.add(new StatusModel(0, "不限"));
        statusModels.add(new StatusModel(1, "未过期"));
        statusModels.add(new StatusModel(2, "已过期"));

        presenter = new XuanJiangPresenter(this);
        // The first request uses the field defaults: schid 0, status 0, page 1.
        presenter.loadXuanJiangModel(schid, status, page);
        adapter = new XuanJiangItemAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onLoadXuanJiangComplete(BaseModel<XuanJianModel> model) {
        showLoading(false, "加载中...");
        // Only a success value of 1 changes the list; any other value leaves the shown items as
        // they are.
        if (model.getSuccess() == 1) {
            List<XuanJianModel.ListsBean> arr = model.getData().getLists();
            schoolsBeans = model.getData().getSchools();
            // For example, an empty first page shows the empty view, while an empty page 3 only
            // shows a short "no more" toast and keeps the items already loaded.
            if (page == 1) {
                if (arr == null || arr.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                } else {
                    adapter.setItems(arr);
                }
            } else {
                if (arr == null || arr.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                } else {
                    adapter.addItem(arr);
                }
            }
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        reset();
        // The filters are cleared before the request, and page is set to 1 inside the call, so the
        // reload sends schid 0, status 0, page 1.
        presenter.loadXuanJiangModel(schid, status, page = 1);
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // The pre-increment means the request after page 1 asks for page 2.
        presenter.loadXuanJiangModel(schid, status, ++page);
    }

    private void showSalaryOption(View view, List<XuanJianModel.SchoolsBean> arrs) {
        // The popup is built only on the first tap, from the list passed at that moment, and is
        // reused on later taps.
        if (schoolPop == null) {
            schoolPop = (SchoolPop) new XPopup.Builder(getContext())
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
                    .asCustom(new SchoolPop(getContext(), arrs));
        }
        schoolPop.setOnItemListener(this);
        // toggle() opens the popup if it is closed and closes it if it is open.
        schoolPop.toggle();
    }

    @Override
    public void onItemSalaryTextClick(XuanJianModel.SchoolsBean.ChildsBean childBean) {
        // Only the school changes; the current status filter is kept for the reload.
        schid = childBean.getId();
        binding.areaText.setText(childBean.getName());
        getList();
    }

    private void getList() {
        showLoading(true, "加载中...");
        // Resetting page here lets a later load-more continue from page 2 of the new filter.
        presenter.loadXuanJiangModel(schid, status, page = 1);
    }

    private void reset() {
        schid = 0;
        status = 0;
        // The labels go back to their default text so the headers match the cleared filters.
        binding.areaText.setText("全部学校");
        binding.statusText.setText("全部状态");
    }

    private void showCateOption(View view, List<StatusModel> arrs) {
        if (statusPop == null) {
            statusPop = (StatusPop) new XPopup.Builder(mContext)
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
                    .asCustom(new StatusPop(mContext, arrs));
        }
        statusPop.setOnItemListener(this);
        statusPop.toggle();
    }

    @Override
    public void onItemCatetoryTextClick(StatusModel arrsBean) {
        // The status filter is replaced and the school filter is kept, then the list reloads from
        // page 1.
        status = arrsBean.getStatus();
        binding.statusText.setText(arrsBean.getTopic());
        getList();
    }

    @Override
    public void onItemClick(XuanJianModel.ListsBean dataBean) {
        H5Act.gotoH5(mContext, dataBean.getTopic(), dataBean.getWeburl());
    }
}
