/*
 * Searches part-time job listings with a keyword box and four filters (area, position, salary way,
 * settlement way), and pages the results with pull-down refresh and pull-up load more. Every
 * filter change sets its field, resets page to 1 and calls getList, which sends all five filter
 * values with the page to JianZhiPresenter. The area popup is filled from RegionUtil data. The
 * other three popups first ask the presenter for their options, and scenev and view remember which
 * button was tapped until onLoadJzParamsComplete opens the matching popup. onLoadJianZhiComplete
 * replaces the list for page 1 and appends for later pages.
 */
package com.nornevel.juduo.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.JianZhiContact;
import com.nornevel.juduo.databinding.ActFindJianZhiBinding;
import com.nornevel.juduo.feature.adapter.JianZhiItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.JianZhiModel;
import com.nornevel.juduo.model.JianZhiOptionModel;
import com.nornevel.juduo.model.PayWayModel;
import com.nornevel.juduo.model.SettleModel;
import com.nornevel.juduo.presenter.JianZhiPresenter;
import com.nornevel.juduo.widget.custom.AreaPop;
import com.nornevel.juduo.widget.custom.OptionSalaryPop;
import com.nornevel.juduo.widget.custom.OptionSalaryWayPop;
import com.nornevel.juduo.widget.custom.OptionSettkeWayPop;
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

public class ActFindJianZhiAct extends BaseActivity<ActFindJianZhiBinding> implements OptionSettkeWayPop.OnItemClickListener, OptionSalaryWayPop.OnItemClickListener, JianZhiItemAdapter.OnItemClickListener, JianZhiContact.View, AreaPop.OnItemClickListener, OptionSalaryPop.OnItemClickListener {
    JianZhiContact.Presenter presenter;
    /**
     * Filter text values, null until chosen and null again after reset.
     */
    String kwd, xinzi, jiesuan;
    /**
     * quyu and zhiwei hold the chosen area and position ids, 0 until chosen. scenev picks the
     * options request and popup: 1 is position, 2 is salary way, 3 is settlement way.
     */
    int quyu, zhiwei, scenev;
    JianZhiItemAdapter adapter;
    /**
     * Empty list handed to the adapter at construction; nothing in this class adds to it.
     */
    private List<JianZhiModel.ListsBean> arrs = new ArrayList<>();
    /**
     * One-based page of the last request. The request side sets it, and the response side reads it
     * and may step it back.
     */
    int page = 1;
    /**
     * Each popup is built on first use and then reused for the life of the screen.
     */
    private OptionSalaryWayPop salaryWayPop;
    private OptionSettkeWayPop optionSettkeWayPop;
    private AreaPop areaPop;
    private OptionSalaryPop optionPop;

    ActFindJianZhiBinding binding;

    @Override
    protected void initEvent(ActFindJianZhiBinding binding) {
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

    private void setListener() {
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.area:
                    // Area choices come from RegionUtil.getInfo, not from the presenter; if it
                    // returns null the tap does nothing.
                    CurrentCityModel info = RegionUtil.getInfo(mContext);
                    if (info == null) {
                        return;
                    }
                    showArea(v, info);
                    break;
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.jie_suan_way:
                    // scenev and view are saved before the request because the answer arrives
                    // later in onLoadJzParamsComplete, which reads them to choose and anchor the
                    // popup.
                    scenev = 3;
                    view = v;
                    getOptionList();
                    break;
                case R.id.option:
                    scenev = 1;
                    view = v;
                    getOptionList();
                    break;
                case R.id.salary_way:
                    scenev = 2;
                    view = v;
                    getOptionList();
                    break;
            }
        });

        binding.editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, clearing the box included, sends a new request with all current
                // filters from the first page.
                kwd = s.toString();
                page = 1;
                getList();
            }
        });
        adapter = new JianZhiItemAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new JianZhiPresenter(this);
        // First load with every filter unset (null strings, zero ids) and page 1.
        presenter.loadJianZhiModel(kwd, quyu, zhiwei, xinzi, jiesuan, page);
        setRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    @Override
    public void onItemClick(JianZhiModel.ListsBean bean, int position) {
        // Opens the detail screen, passing the tapped item's id.
        gotoNewAtyId(ActJianZhiDetailAct.class, bean.getId());
    }


    @Override
    public void onLoadJianZhiComplete(BaseModel<JianZhiModel> model) {
        showLoading(false, "加载中...");
        // Same paging rule as the fans list: page 1 replaces, later pages append. An empty first
        // page shows the empty view, and an empty later page shows a toast and steps page back.
        if (model.getSuccess() == 1) {
            List<JianZhiModel.ListsBean> lists = model.getData().getLists();
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关职位", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(lists);

            } else {
                if (lists == null || lists.size() == 0) {
                    com.nornevel.juduo.widget.widget.T.showShort(mContext, "无更多职位");
                    page--;
                    return;
                }
                adapter.addItem(lists);
            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Used to turn the untyped data of the options response into a concrete model.
     */
    private Gson gson = new Gson();

    @Override
    public void onLoadJzParamsComplete(BaseModel model) {
        // The response carries no type of its own, so scenev, as set by the last button tapped,
        // decides the model class. If two option buttons are tapped before the answers arrive,
        // both answers are read with the later value.
        if (model.getSuccess() == 1) {
            if (scenev == 1) {
                // Round trip through JSON: the data is serialized as it is and parsed back into
                // the class the popup expects.
                JianZhiOptionModel model1 = gson.fromJson(gson.toJson(model.getData()), JianZhiOptionModel.class);
                showOption(view, model1);
            } else if (scenev == 2) {
                PayWayModel model1 = gson.fromJson(gson.toJson(model.getData()), PayWayModel.class);
                showSalaryWayOption(view, model1);
            } else if (scenev == 3) {
                SettleModel model1 = gson.fromJson(gson.toJson(model.getData()), SettleModel.class);
                showOptionSettleWayOption(view, model1);
            }
        }
    }


    @Override
    public void onLoadFailComplete() {
        // Hides the loading view only.
        showLoading(false, "加载中...");
    }

    private void showArea(View view, CurrentCityModel model) {
        // The builder runs only on the first call, so the anchor view and model given then stay
        // with the popup. Later calls just re-register the listener and toggle the popup.
        if (areaPop == null) {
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
                    })
                    .asCustom(new AreaPop(mContext, model));
        }
        areaPop.setOnItemListener(this);
        // toggle shows the popup when hidden and dismisses it when shown, so a second tap on the
        // same button closes it.
        areaPop.toggle();
    }


    /**
     * Button tapped for the pending options request, used as the popup anchor.
     */
    private View view;

    @Override
    public void onItemAreaTextClick(CurrentCityModel.ListsBean bean) {
        // Stores the area id, restarts from page 1 and shows the chosen name in place of the
        // placeholder label.
        quyu = bean.getId();
        page = 1;
        binding.areaText.setText(bean.getName());
        getList();
    }

    private void getList() {
        // All five filters go out on every call, so changing one keeps the others in force.
        presenter.loadJianZhiModel(kwd, quyu, zhiwei, xinzi, jiesuan, page);
    }

    private void showOption(View view, JianZhiOptionModel model) {
        if (optionPop == null) {
            // Same one-time build as showArea, so options from a later response do not reach a
            // popup that already exists.
            optionPop = (OptionSalaryPop) new XPopup.Builder(mContext)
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
                    .asCustom(new OptionSalaryPop(mContext, model));
        }
        optionPop.setOnItemListener(this);
        optionPop.toggle();
    }

    private void showSalaryWayOption(View view, PayWayModel model) {
        if (salaryWayPop == null) {
            salaryWayPop = (OptionSalaryWayPop) new XPopup.Builder(mContext)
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
                    .asCustom(new OptionSalaryWayPop(mContext, model));
        }
        salaryWayPop.setOnItemListener(this);
        salaryWayPop.toggle();
    }

    private void showOptionSettleWayOption(View view, SettleModel model) {
        if (optionSettkeWayPop == null) {
            optionSettkeWayPop = (OptionSettkeWayPop) new XPopup.Builder(mContext)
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
                    .asCustom(new OptionSettkeWayPop(mContext, model));
        }
        optionSettkeWayPop.setOnItemListener(this);
        optionSettkeWayPop.toggle();
    }

    @Override
    public void onItemOptionTextClick(JianZhiOptionModel.ZhiwuBean bean) {
        // The position filter sends the id, while the label shows the topic text.
        zhiwei = bean.getId();
        page = 1;
        binding.optionText.setText(bean.getTopic());
        getList();
    }

    private void getOptionList() {
        // Asks for the options of the kind stored in scenev; the answer comes back in
        // onLoadJzParamsComplete.
        presenter.loadJzParamsModel(scenev);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_find_jian_zhi;
    }

    protected void onRefresh() {
        page = 1;
        // reset runs before getList, so the refresh request already carries the cleared filters.
        // kwd is not reset, so the text in the search box still filters the list.
        reset();
        getList();
    }

    protected void onLoadMore() {
        // Example: with pages 1 and 2 shown, page becomes 3, and onLoadJianZhiComplete steps it
        // back to 2 if page 3 comes back empty.
        page++;
        getList();
    }


    @Override
    public void onItemOptionSalaryWayTextClick(String text) {
        // The salary and settlement filters send the chosen text itself rather than an id.
        xinzi = text;
        page = 1;
        binding.salaryWayText.setText(text);
        getList();
    }

    @Override
    public void onItemOptionSettleWayTextClick(String text) {
        jiesuan = text;
        page = 1;
        binding.jieSuanWayText.setText(text);
        getList();
    }

    private void reset(){
        // These are the same values the fields hold at first load, and the labels go back to their
        // placeholder texts.
        xinzi=null;
        jiesuan=null;
        zhiwei=0;
        quyu=0;
        binding.jieSuanWayText.setText("结算方式");
        binding.salaryWayText.setText("薪资方式");
        binding.optionText.setText("职位");
        binding.areaText.setText("区域");
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The footer closes at once; results arrive later through onLoadJianZhiComplete.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // Pull-down is checked against binding.scrollView rather than the content view
                // passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(
                        frame, binding.scrollView, header);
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
        // Here the colors go on the header root and the footer rather than on the whole frame.
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.root.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicFooter.footer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());
        // setMoth returns BOTH, the mode under which either onRefreshBegin or onLoadMoreBegin can
        // fire.
        binding.rotateHeaderWebViewFrame.setMode(setMoth());
    }

}
