/*
 * Shows a role-dependent, paged invitation list that is fed by loadToinV2LetterModel. Role 1 fills
 * listView01 with companies, and role 2 fills listView with talents through MsgItemV2Adapter. init
 * sends the page 1 request; a pull-down resets the counter to 1 and a pull-up increments it. The
 * response lands in onLoadToinV2LetterComplete, which converts the untyped result with Gson. It
 * then replaces the adapter items on page 1 or appends them on later pages, and the page counter
 * is stepped back after a failed or empty later page. Row taps open a resume preview or a company
 * home page.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllZhiJianLiYuLanAct;
import com.nornevel.juduo.act.ActCompanyHomePageAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.ToinLetterContact;
import com.nornevel.juduo.databinding.ActMsgItemItemBinding;
import com.nornevel.juduo.feature.adapter.MsgItemV2Adapter;
import com.nornevel.juduo.feature.adapter.NewEastV6Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ChatZhiModel;
import com.nornevel.juduo.model.CompanyIntestingModel;
import com.nornevel.juduo.model.IntestingBeanModel;
import com.nornevel.juduo.model.NewTalentsModel;
import com.nornevel.juduo.presenter.ToinLetterPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.List;

/**
 * 文件描述：职位邀请，求简历邀请
 */
public class MsgItemItemV2Frag extends BaseFragment<ActMsgItemItemBinding> implements NewEastV6Adapter.OnItemClickListener, ToinLetterContact.View, MsgItemV2Adapter.OnItemClickListener {

    private ActMsgItemItemBinding binding;
    private MsgItemV2Adapter adapter;
    private int type;
    /**
     * One-based page number that is shared by the request and response paths. The response handler
     * reads it to decide whether to replace or append.
     */
    private int page = 1;
    private ToinLetterContact.Presenter presenter;
    private NewEastV6Adapter zhiWeiListV5Adapter;
    /**
     * Turns the untyped presenter result into a typed model by serializing it and parsing it
     * again.
     */
    private Gson gson = new Gson();

    @Override
    protected void init(ActMsgItemItemBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        // The loader shown here is hidden by both onLoadToinV2LetterComplete and
        // onLoadFailComplete.
        showLoading(true, "加载中...");
        type = getArguments().getInt("type");
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_msg_item_item;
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


    public static MsgItemItemV2Frag newInstance(int type) {
        MsgItemItemV2Frag imagePageFragment = new MsgItemItemV2Frag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        presenter = new ToinLetterPresenter(this);
        // The first request is sent before the adapters exist. Both adapters start with null items
        // and are filled when the response arrives.
        presenter.loadToinV2LetterModel(page);
        adapter = new MsgItemV2Adapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        zhiWeiListV5Adapter = new NewEastV6Adapter(mContext, null);
        binding.listView01.setAdapter(zhiWeiListV5Adapter);
        zhiWeiListV5Adapter.setListener(this);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh reloads from page 1.
        page = 1;
        presenter.loadToinV2LetterModel(page);
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Pulling up at the bottom asks for the next page, which is appended.
        page++;
        presenter.loadToinV2LetterModel(page);
    }

    //求简历
    private void isShow() {
        // Only one list is visible at a time. The handler calls the matching method before
        // parsing, so the correct list shows even for an empty result.
        binding.listView.setVisibility(View.VISIBLE);
        binding.listView01.setVisibility(View.GONE);
    }

    //求职位
    private void isHide() {
        binding.listView.setVisibility(View.GONE);
        binding.listView01.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // A failed request undoes the increment from onLoadMore, while page 1 stays at 1. For
        // example, if a pull-up from page 2 to 3 fails, page returns to 2, so the next pull-up
        // requests 3 again.
        if (page > 1) {
            page--;
        }
    }

    /**
     * This screen calls only loadToinV2LetterModel, so this callback and the V3 and V4 callbacks
     * have no work here.
     */
    @Override
    public void onLoadToinLetterComplete(Object o) {

    }

    @Override
    public void onLoadToinV2LetterComplete(Object o) {
        showLoading(false, "加载中...");
        //企业端2,个人1
        if (SharedUtils.getInt("role") == 1) { //求职位
            isHide();
            // A success flag other than 1 leaves the list and page as they were.
            CompanyIntestingModel beanModelIntesting = gson.fromJson(gson.toJson(o), CompanyIntestingModel.class);
            if (beanModelIntesting.getSuccess() == 1) {
                List<CompanyIntestingModel.DataBean.CompanysBean> companysBeanList = beanModelIntesting.getData().getCompanys();
                // On page 1 a null or empty list shows the empty state. On later pages it shows
                // a toast, appends nothing and steps the page back.
                if (page == 1) {
                    if (companysBeanList == null || companysBeanList.size() == 0) {
                        showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                        return;
                    }

                    zhiWeiListV5Adapter.setItems(companysBeanList);

                } else {
                    if (companysBeanList == null || companysBeanList.size() == 0) {
                        // The step back makes the next pull-up retry the same page number. For
                        // example, an empty page 5 sets page to 4, and the next pull-up requests 5
                        // again.
                        page--;
                        T.showLong(mContext, "无更多内容");
                        return;
                    }
                    zhiWeiListV5Adapter.addItem(companysBeanList);
                }
            }
        } else if (SharedUtils.getInt("role") == 2) {//求简历
            // Role 2 follows the same replace-or-append rules with talents. Any other stored role
            // only hides the loader.
            isShow();
            IntestingBeanModel beanModel = gson.fromJson(gson.toJson(o), IntestingBeanModel.class);
            if (beanModel.getSuccess() == 1) {
                List<IntestingBeanModel.DataBean.TalentsBean> zhiWeiModeList = beanModel.getData().getTalents();
                if(page==1) {
                    if (zhiWeiModeList == null || zhiWeiModeList.size()==0 ) {
                        showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                        return;
                    }
                    adapter.setItems(zhiWeiModeList);

                }else{
                    if (zhiWeiModeList == null || zhiWeiModeList.size()==0) {
                        page--;
                        T.showLong(mContext, "无更多内容");
                        return;
                    }
                    adapter.addItem(zhiWeiModeList);
                }

            }
        }

    }

    @Override
    public void onLoadToinV3LetterComplete(BaseModel<NewTalentsModel> newTalentsModelBaseModel) {

    }

    @Override
    public void onLoadToinV4LetterComplete(BaseModel<ChatZhiModel> chatZhiModelBaseModel) {

    }

    @Override
    public void onItemClick(IntestingBeanModel.DataBean.TalentsBean talentsBean) {
        // The talent's resume id is sent to the preview screen as the "id" extra.
        jumpActivity(talentsBean.getResumeid(), ActAllZhiJianLiYuLanAct.class);
    }

    /**
     * 跳转
     *
     * @param clazz
     */

    private void jumpActivity(int cid, Class clazz) {
        // Shared launcher that passes one int under "id" to whichever activity class is given.
        Intent it = new Intent(mContext, clazz);
        it.putExtra("id", cid);
        startActivity(it);
    }

    @Override
    public void onItemCateClick(CompanyIntestingModel.DataBean.CompanysBean companysBean) {
        //        企业主页
        gotoNewAtyId(companysBean.getId());

    }

    public void gotoNewAtyId(int id) {
        // The company id goes under the same "id" key that jumpActivity uses.
        Intent intent = new Intent(getActivity(), ActCompanyHomePageAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

}
