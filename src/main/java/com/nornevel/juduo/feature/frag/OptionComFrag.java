/*
 * Shows a paged company list for a search keyword, with pull-to-refresh and load-more. init reads
 * type and kwd from the arguments built by newInstance. setListener then creates the presenter,
 * requests page 1 for kwd and attaches an adapter backed by arrsrecyclerview. Responses land in
 * onLoadNewCompanyComplete or onLoadFailComplete, which step page back the same way as the
 * collected-jobs list. An EventMessage whose action is optionaction replaces kwd and reloads from
 * page 1, so the keyword can change while the fragment stays on screen; tapping a company opens
 * its home page.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActCompanyHomePageAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.NewCompanyContact;
import com.nornevel.juduo.databinding.ActOptionIntroduceItemBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.NewEastV3Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.NewCompanyModel;
import com.nornevel.juduo.presenter.NewCompanyPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

public class OptionComFrag extends BaseFragment<ActOptionIntroduceItemBinding> implements NewCompanyContact.View, NewEastV3Adapter.OnItemClickListener {
    private ActOptionIntroduceItemBinding binding;
    private List<NewCompanyModel.ListsBean> arrsrecyclerview = new ArrayList<>();
    /**
     * The 1-based page last requested. It is advanced before load-more and stepped back when that
     * page fails or comes back empty.
     */
    private int page = 1;
    private NewEastV3Adapter newEastAdapter;
    private NewCompanyContact.Presenter presenter;
    private int type;
    /**
     * The action code that onEventMainThread matches; an event with it carries the new keyword in
     * msg.
     */
    public static final int optionaction = 161;
    /**
     * The search keyword sent with every request. It starts from the arguments and is replaced by
     * events.
     */
    private String kwd;

    @Override
    protected int getViewId() {
        return R.layout.act_option_introduce_item;
    }

    @Override
    protected void init(ActOptionIntroduceItemBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        Bundle args = getArguments();
        // Expects the Bundle from newInstance; without it getArguments returns null and getInt
        // throws.
        type = args.getInt("type");
        kwd = args.getString("kwd");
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

    @Override
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }


    public static OptionComFrag newInstance(int type, String kwd) {
        OptionComFrag imagePageFragment = new OptionComFrag();
        Bundle args = new Bundle();
        imagePageFragment.setArguments(args);
        args.putInt("type", type);
        args.putString("kwd", kwd);
        return imagePageFragment;
    }

    private void setListener() {
        presenter = new NewCompanyPresenter(this);
        // Every request passes kwd, 0, 0, null and page; only kwd and page change in this class.
        presenter.loadNewCompanyModel(kwd, 0, 0, null, page);
        newEastAdapter = new NewEastV3Adapter(mContext, arrsrecyclerview);
        binding.listView.setAdapter(newEastAdapter);
        newEastAdapter.setListener(this);
    }

    @Override
    public void onLoadNewCompanyComplete(BaseModel<NewCompanyModel> newCompanyModel) {
        // The loading state is hidden before any branch, so the empty and rollback paths also end
        // with it cleared.
        showLoading(false, "加载中...");
        if (newCompanyModel.getSuccess() == 1) {
            List<NewCompanyModel.ListsBean> lists = newCompanyModel.getData().getLists();
            // Same paging rule as the list of collected jobs. Page 1 replaces the list or shows
            // "暂无相关企业", later empty pages show a toast and step the page back, and a failed
            // response only steps a later page back.
            if(page == 1){
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关企业", R.mipmap.neirong, null);
                    return;
                }
                newEastAdapter.setItems(lists);
            }else{
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "无更多企业");
                    page--;
                    return;
                }
                newEastAdapter.addItem(lists);
            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Required by the view contract; nothing happens on this callback.
     */
    @Override
    public void onLoadAddQiuZhiComplete(BaseModel baseModel) {

    }

    @Override
    public void onLoadFailComplete() {
        // Rolls back a later page; page 1 stays 1.
        showLoading(false, "加载中...");
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Back to 1 so the response replaces the list.
        page = 1;
        presenter.loadNewCompanyModel(kwd, 0, 0, null, page);
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Advanced before the request. An empty or failed page 2 sets it back to 1, so the next
        // load-more retries page 2.
        page++;
        presenter.loadNewCompanyModel(kwd, 0, 0, null, page);
    }


    @Override
    public void onItemCateClick(NewCompanyModel.ListsBean listsBean) {
        // Opens ActCompanyHomePageAct with the company's id.
        gotoNewAtyId(ActCompanyHomePageAct.class, listsBean.getId());
    }

    public void gotoNewAtyId(Class<?> className, int id) {
        Intent intent = new Intent(getActivity(), className);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onEventMainThread(EventMessage em) {
        // The base handler runs first. Only optionaction is handled here, and other actions fall
        // through.
        super.onEventMainThread(em);
        switch (em.action) {
            case optionaction:
                // Replaces the keyword, shows loading and restarts at page 1, so the response
                // replaces the current list rather than appending to it.
                kwd = em.msg;
                showLoading(true, "加载中...");
                page = 1;
                presenter.loadNewCompanyModel(kwd, 0, 0, null, page);
                break;
        }
    }
}
