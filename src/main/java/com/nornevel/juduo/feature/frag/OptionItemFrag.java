/*
 * Shows a paged list of positions matching the keyword passed in, and reloads it whenever an
 * EventMessage with action 9 brings a new keyword. init reads type and kwd, then setListener sends
 * page 1 through AllOptionPresenter and binds the adapter. onLoadAllOptionComplete replaces the
 * list on page 1 and appends on later pages. Refresh, load-more, the event handler and the
 * callbacks all share the page counter, which steps back when a later page fails or comes back
 * empty. Tapping a row opens the position detail screen with that row's id.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.AllOptionContact;
import com.nornevel.juduo.databinding.ActOptionIntroduceItemBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.ZhiWeiItemSearchResultAdapter;
import com.nornevel.juduo.model.AllOptionModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.TalentModel;
import com.nornevel.juduo.presenter.AllOptionPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

public class OptionItemFrag extends BaseFragment<ActOptionIntroduceItemBinding> implements AllOptionContact.View, ZhiWeiItemSearchResultAdapter.OnItemClickListener {
/**
 * Action code that onEventMainThread reacts to; an event carrying it supplies the new keyword in
 * msg.
 */
public static final int optionaction =9;
    private static OptionItemFrag fragment;

    private int type;

    private ZhiWeiItemSearchResultAdapter optionAdapter;
    private List<AllOptionModel.ListsBean> arrsrecyclerview = new ArrayList<>();
    private int page = 1;
    private String kwd;
    private AllOptionContact.Presenter presenter;
    private ActOptionIntroduceItemBinding binding;

    @Override
    protected void init(ActOptionIntroduceItemBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        Bundle bundle = getArguments();
        type =bundle.getInt("type");
        // kwd is the search keyword sent with every request until an event replaces it.
        kwd =bundle.getString("kwd");
        setListener();
    }


    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }


    @Override
    protected int getViewId() {
        return R.layout.act_option_introduce_item;
    }


    public static OptionItemFrag newInstance(int arg,String keyword) {
        OptionItemFrag fragment = new OptionItemFrag();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        b.putInt("type", arg);
        b.putString("kwd",keyword);
        return fragment;
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        presenter = new AllOptionPresenter(this);
        // The first argument is fixed at 2 and the zero and empty arguments stay the same on every
        // call; only kwd and page change between requests.
        presenter.loadAllOptionModel(2, kwd,  0, 0, "", "", "", page);
        optionAdapter = new ZhiWeiItemSearchResultAdapter(mContext, arrsrecyclerview);
        binding.listView.setAdapter(optionAdapter);
        optionAdapter.setListener(this); //设置条目点击事件
    }

    /**
     * Left empty, since this screen calls only loadAllOptionModel on the presenter.
     */
    @Override
    public void onLoadExpertComplete(BaseModel model) {

    }

    @Override
    public void onLoadAllOptionComplete(BaseModel<AllOptionModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<AllOptionModel.ListsBean> temp = null;
            // Page 1 replaces the list, or shows the empty state when nothing comes back. A later
            // empty page shows a toast and steps page back so the next load-more asks for the same
            // page again.
            if (page == 1) {
                temp = model.getData().getLists();
                if (temp == null || temp.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                } else {
                    optionAdapter.setItems(temp);
                }
            } else {
                temp = model.getData().getLists();
                if (temp != null && temp.size() != 0) {
                    optionAdapter.addItem(temp);
                } else {
                    T.showShort(mContext, "暂无更多职位");
                    page--;
                }
            }
        } else if (page > 1) {
            page--;
        }


    }

    @Override
    public void onLoadPerSonComplete(BaseModel<TalentModel> model) {

    }

    @Override
    public void onLoadRegionComplete(BaseModel<CurrentCityModel> model) {

    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // A failed later page is stepped back, for example from 3 to 2, and page never goes below
        // 1.
        if (page > 1) {
            page--;
        }
    }


    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // Other action codes go only to the base handler, so a keyword event for OptionTopicFrag
        // (171) does not reload this list.
        if (event.action == optionaction) {
            kwd = event.msg;
            showLoading( true, "加载中...");
            // The new keyword starts over at page 1, so its results replace the old keyword's
            // list.
            page = 1;
            getList();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 1;
        getList();
    }

    /**
     * 上拉加载
     */
    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Incremented before the request; a failure or an empty result undoes it.
        page++;
        getList();
    }

    /**
     * 网络请求
     */
    private void getList() {
        presenter.loadAllOptionModel(2, kwd,  0, 0, "", "", "", page);
    }

    private void jumpActivity(int id, Class<?> mActivityToJumpTo) {
        Intent intent = new Intent(mContext, mActivityToJumpTo);
        // The detail screen reads the id under the extra key "id".
        intent.putExtra("id", id);
        startActivity(intent);
    }


    @Override
    public void onItemAllOptionDetailClick(AllOptionModel.ListsBean item) {
        jumpActivity(item.getId(), ActAllOptionDetailAct.class);
    }

}
