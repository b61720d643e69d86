/*
 * Shows a paged list of MyAttentModel entries from a SportItemPresenter, with this fragment as the
 * presenter's view. init binds the list, shows the loading view and calls setListener, which
 * builds an adapter with no items and requests page 1. onRefresh sets page to 1 and onLoadMore
 * raises it by one, and both then go through getList. The completion callback replaces or appends
 * entries and rolls page back when a later page is empty or unsuccessful. Tapping an entry opens
 * ActSportDetailAct keyed by the entry's article id, not its own id.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActSportDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.SportItemContact;
import com.nornevel.juduo.databinding.ActTopicTiFragBinding;
import com.nornevel.juduo.feature.adapter.SportItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.MyAttentModel;
import com.nornevel.juduo.presenter.SportItemPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

public class SportItemFrag extends BaseFragment<ActTopicTiFragBinding> implements SportItemAdapter.OnItemClickListener, SportItemContact.View {


    private ActTopicTiFragBinding binding;
    private SportItemAdapter commentAdapter;
    private SportItemContact.Presenter presenter;
    private int type;
    /**
     * Current page, kept at 1 or above. Only a later page (above 1) is ever stepped back by the
     * callbacks.
     */
    private int page = 1;


    @Override
    protected void init(ActTopicTiFragBinding binding) {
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
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_topic_ti_frag;
    }

    public static SportItemFrag newInstance(int type) {
        SportItemFrag imagePageFragment = new SportItemFrag();

        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);

        return imagePageFragment;
    }


    private void setListener() {
        // Starts with null items. The page-1 callback fills it with setItems, and later pages use
        // addItem.
        commentAdapter = new SportItemAdapter(mContext, null);
        binding.listView.setAdapter(commentAdapter);
        commentAdapter.setListener(this);
        presenter = new SportItemPresenter(this);
        presenter.loadSportItemModel(page);
    }

    /**
     * Page 1 replaces the list, or shows the empty view when nothing came back. Later pages
     * append, or toast and step the page back when empty. A success value other than 1 only hides
     * the loading view and steps a later page back.
     */
    @Override
    public void onLoadSportItemComplete(BaseModel<MyAttentModel> data) {
        showLoading(false, "加载中...");
        if (data.getSuccess() == 1) {
            if (page == 1) {
                List<MyAttentModel.ListsBean> list = data.getData().getLists();
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                } else {
                    commentAdapter.setItems(list);
                }
            } else {
                List<MyAttentModel.ListsBean> list = data.getData().getLists();
                if (list == null || list.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                } else {
                    commentAdapter.addItem(list);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Hides the loading view. A later page is stepped back, so page 4 failing leaves page at 3 and
     * the next load-more retries 4.
     */
    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        if (page > 1) {
            page--;
        }
    }


    @Override
    public void onItemClick(MyAttentModel.ListsBean data) {
        // Uses getArticleid, so the detail screen opens the article the entry refers to.
        startActivityForStatus(ActSportDetailAct.class, data.getArticleid());

    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 1;
        getList();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        page = page + 1;
        getList();
    }

    /**
     * Shared by refresh and load-more, so both send whatever page was just set.
     */
    private void getList() {

        presenter.loadSportItemModel(page);
    }
}
