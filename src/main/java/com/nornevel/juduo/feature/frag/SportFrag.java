/*
 * Shows a paged, pull-to-refresh list of sport items from a SportPresenter, with this fragment as
 * the presenter's view. init binds the list view, shows the loading view, reads the "type"
 * argument and calls setListener, which builds the adapter over arrs and requests page 1.
 * onRefresh resets page to 1 and onLoadMore advances it before asking again. The callbacks replace
 * or append items, and they step page back when a later page is empty or fails, so the next
 * load-more asks for that same page again.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActSportDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.SportContact;
import com.nornevel.juduo.databinding.ActSportFragBinding;
import com.nornevel.juduo.feature.adapter.SportAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SportModel;
import com.nornevel.juduo.presenter.SportPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

public class SportFrag extends BaseFragment<ActSportFragBinding> implements SportAdapter.OnItemClickListener, SportContact.View {


    private ActSportFragBinding binding;
    private SportContact.Presenter presenter;
    private SportAdapter adapter;
    private int type;
    private List<SportModel.ListsBean> arrs = new ArrayList<>();
    private String kwd;
    /**
     * Number of the page last requested. It starts at 1, and the callbacks never let it drop below
     * 1.
     */
    private int page = 1;


    @Override
    protected void init(ActSportFragBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        type = getArguments().getInt("type");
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
        // BOTH goes with the onRefresh and onLoadMore overrides below, which each send a new
        // request.
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_sport_frag;
    }

    /**
     * Puts type into the argument bundle, and init reads it back with
     * getArguments().getInt("type").
     */
    public static SportFrag newInstance(int type) {
        SportFrag imagePageFragment = new SportFrag();

        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);

        return imagePageFragment;
    }


    private void setListener() {
        // The adapter is attached before the first request so the callback has somewhere to put
        // items. page is still 1, so the first response takes the replace path.
        adapter = new SportAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        presenter = new SportPresenter(this);
        presenter.loadSportModel(kwd, page);
    }

    @Override
    public void onItemSportClick(SportModel.ListsBean data, int pos) {
        startActivityForStatus(ActSportDetailAct.class, data.getId());
    }

    /**
     * Page 1 replaces the list, or shows the empty view when nothing came back. Later pages
     * append, and an empty later page shows a toast and steps the page back. A success value other
     * than 1 only hides the loading view and steps a later page back.
     */
    @Override
    public void onLoadSportComplete(BaseModel<SportModel> data) {
        showLoading(false, "加载中...");
        if (data.getSuccess() == 1) {
            List<SportModel.ListsBean> list = data.getData().getLists();
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无更多活动", R.mipmap.neirong, null);
                } else {
                    adapter.setItems(list);
                }
            } else if (list != null && list.size() != 0) {
                adapter.addItem(list);
            } else {
                T.showShort(mContext, "无更多活动");
                page--;
            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * A failed later page is stepped back. For example, a failed load of page 3 leaves page at 2,
     * so the next pull-up asks for 3 again.
     */
    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 1;
        presenter.loadSportModel(kwd, page);
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Raised before the request so the callback knows which page it is handling. An empty or
        // failed result undoes this step.
        page = page + 1;
        presenter.loadSportModel(kwd, page);
    }
}
