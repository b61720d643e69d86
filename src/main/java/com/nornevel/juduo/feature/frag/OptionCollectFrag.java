/*
 * Shows a pull-to-refresh, load-more list of the user's collected jobs for one type read from the
 * fragment arguments. init reads type and calls setListener, which creates the presenter, requests
 * page 1 and attaches the adapter. Refresh and load-more change page and request again, and
 * onLoadOptionCollectComplete or onLoadFailComplete handles each response. page is the shared
 * state: it is advanced before a request and stepped back when a later page fails or comes back
 * empty, so the next load-more asks for that page again. Tapping a row opens a detail screen
 * chosen by type.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.act.ActJianZhiDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.OptionCollectContact;
import com.nornevel.juduo.databinding.ActOptionIntroduceItemBinding;
import com.nornevel.juduo.feature.adapter.AlreadyTouOptionAdapter;
import com.nornevel.juduo.model.AlreadyTouModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.presenter.OptionCollectedPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OptionCollectFrag extends BaseFragment<ActOptionIntroduceItemBinding> implements OptionCollectContact.View, AlreadyTouOptionAdapter.OnItemClickListener {
    private ActOptionIntroduceItemBinding binding;
    private List<AlreadyTouModel.ListsBean> arrsrecyclerview = new ArrayList<>();
    /**
     * The 1-based number of the page last requested; the rollbacks never take it below 1.
     */
    private int page = 1;
    private AlreadyTouOptionAdapter optionAdapter;
    private Gson gson = new Gson();
    private OptionCollectContact.Presenter presenter;
    /**
     * Selects the list the presenter loads and which detail screen a tap opens.
     */
    private int type;

    @Override
    protected int getViewId() {
        return R.layout.act_option_introduce_item;
    }

    @Override
    protected void init(ActOptionIntroduceItemBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        // Either response callback clears this loading state.
        showLoading(true, "加载中...");
        // Expects the Bundle built by newInstance; without arguments getArguments returns null and
        // getInt throws.
        Bundle args = getArguments();
        type = args.getInt("type");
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


    /**
     * Stores type under "type" in the arguments that init reads.
     */
    public static OptionCollectFrag newInstance(int type) {
        OptionCollectFrag imagePageFragment = new OptionCollectFrag();
        Bundle args = new Bundle();
        imagePageFragment.setArguments(args);
        args.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        presenter = new OptionCollectedPresenter(this);
        presenter.loadOptionCollectModel(type, page);
        // The adapter starts with no items; the page 1 response fills it through setItems.
        optionAdapter = new AlreadyTouOptionAdapter(mContext, null);
        binding.listView.setAdapter(optionAdapter);
        optionAdapter.setListener(this);
    }

    @Override
    public void onLoadOptionCollectComplete(BaseModel<AlreadyTouModel> baseModel) {
        // The loading state is hidden before any branch, so the empty and rollback paths also end
        // with it cleared.
        showLoading(false, "加载中...");
        if (baseModel.getSuccess() == 1) {
            List<AlreadyTouModel.ListsBean> lists = baseModel.getData().getLists();
            // Page 1 replaces the list, or shows the empty state when nothing comes back. Later
            // pages append, and an empty one shows a toast and steps the page back. A response
            // with success other than 1 only steps a later page back.
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关简历", R.mipmap.neirong, null);
                    return;
                }
                optionAdapter.setItems(lists);
            } else {
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                    return;
                }
                optionAdapter.addItem(lists);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        getList();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Incremented before the request. If page 3 comes back empty or fails, page returns to 2
        // and the next load-more asks for 3 again.
        page++;
        getList();
    }

    private void getList() {
        presenter.loadOptionCollectModel(type, page);
    }

    @Override
    public void onItemClick(AlreadyTouModel.ListsBean listsBean, int pos) {
        // Type 2 opens ActAllOptionDetailAct and type 1 opens ActJianZhiDetailAct, both with the
        // row's jobid as "id"; other types ignore the tap.
        if(type == 2){
            jumpActivity(listsBean.getJobid(), ActAllOptionDetailAct.class);
        }else if(type == 1){
            jumpActivity(listsBean.getJobid(), ActJianZhiDetailAct.class);
        }
    }

    private void jumpActivity(int id, Class clz) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // Rolls back a later page the same way as an unsuccessful response; page 1 stays 1.
        if (page > 1) {
            page--;
        }
    }
}
