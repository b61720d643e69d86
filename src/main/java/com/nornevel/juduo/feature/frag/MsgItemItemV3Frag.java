/*
 * Shows one of two paged lists depending on the stored "role": role 1 gets job entries
 * (ChatZhiModel) in listView01, role 2 gets talent entries (NewTalentsModel) in listView. setRole
 * picks the list, switches visibility and asks the presenter for the current page. The presenter
 * answers through the matching onLoad...Complete callback, which replaces the items on page 1 and
 * appends them on later pages. The page counter is set to 1 by refresh, resume and becoming
 * visible, raised by load-more, and lowered again when a later page is empty or the load fails.
 * Tapping an item opens a detail activity with the entry id.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.act.ActAllZhiJianLiYuLanAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.ToinLetterContact;
import com.nornevel.juduo.databinding.ActMsgItemItemBinding;
import com.nornevel.juduo.feature.adapter.MsgItemV3Adapter;
import com.nornevel.juduo.feature.adapter.ZhiWeiListV4Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ChatZhiModel;
import com.nornevel.juduo.model.NewTalentsModel;
import com.nornevel.juduo.presenter.ToinLetterPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

public class MsgItemItemV3Frag extends BaseFragment<ActMsgItemItemBinding> implements ZhiWeiListV4Adapter.OnItemClickListener, ToinLetterContact.View, MsgItemV3Adapter.OnItemClickListener {

    private ActMsgItemItemBinding binding;
    private int type;
    private ToinLetterContact.Presenter presenter;
    private MsgItemV3Adapter adapter;
    private ZhiWeiListV4Adapter zhiWeiListV4Adapter;
    /**
     * Current page number; 1 means the response replaces the list instead of being appended.
     */
    private int page = 1;

    @Override
    protected void init(ActMsgItemItemBinding dataBinding) {
        this.binding = dataBinding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        type = getArguments().getInt("type");
        // No request is sent here; loading starts in setRole, which onResume, onHiddenChanged and
        // the refresh callbacks call.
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

    public static MsgItemItemV3Frag newInstance(int type) {
        MsgItemItemV3Frag imagePageFragment = new MsgItemItemV3Frag();
        Bundle bundle = new Bundle();
        // The value is put after setArguments, and the fragment still sees it because it keeps the
        // same Bundle object.
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        presenter = new ToinLetterPresenter(this);

        // Both adapters start with null items; setItems fills them once a first page arrives.
        adapter = new MsgItemV3Adapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);

        zhiWeiListV4Adapter = new ZhiWeiListV4Adapter(mContext, null);
        binding.listView01.setAdapter(zhiWeiListV4Adapter);
        zhiWeiListV4Adapter.setListener(this);

    }

    /**
     * Shows the talent list used for role 2 and hides the job list; isHide below is the mirror for
     * role 1.
     */
    private void isShow() {
        binding.listView.setVisibility(View.VISIBLE);
        binding.listView01.setVisibility(View.GONE);
    }

    private void isHide() {
        binding.listView.setVisibility(View.GONE);
        binding.listView01.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // A refresh loads page 1 again and replaces the items.
        page = 1;
        setRole();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Pulling up at the bottom asks for the next page, which is appended.
        page++;
        setRole();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume so a changed role switches the list.
        page = 1;
        setRole();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible; hiding it sends no request.
        if (!hidden) {
            page = 1;
            setRole();
        }
    }

    /**
     * Any role value other than 1 or 2 leaves both lists as they are and sends no request, so no
     * completion callback runs.
     */
    private void setRole() {
        if (SharedUtils.getInt("role") == 1) {
            isHide();
            presenter.loadToinV4LetterModel(page);
        } else if (SharedUtils.getInt("role") == 2) {
            isShow();
            presenter.loadToinV3LetterModel(page);
        }
    }

    //新人才
    @Override
    public void onLoadToinV3LetterComplete(BaseModel<NewTalentsModel> model) {
        showLoading(false, "加载中...");
        // When success is not 1, only the loading view is hidden; the items and the page number
        // are left as they are.
        if (model.getSuccess() == 1) {
            List<NewTalentsModel.ListsBean> arrs = model.getData().getLists();

            if (page == 1) {
                // An empty first page shows the empty view and leaves the adapter untouched.
                if (arrs == null || arrs.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(arrs);
            } else {
                // An empty later page shows a toast, keeps the current items and steps the page
                // back.
                if (arrs == null || arrs.size() == 0) {
                    page--;
                    T.showLong(mContext, "无更多内容");
                    return;
                }
                adapter.addItem(arrs);
            }
        }
    }

    //新职位
    @Override
    public void onLoadToinV4LetterComplete(BaseModel<ChatZhiModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<ChatZhiModel.ListsBean> arrs = model.getData().getLists();

            if (page == 1) {
                if (arrs == null || arrs.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                zhiWeiListV4Adapter.setItems(arrs);
            } else {
                // Same rule as for talents: a load-more to page 3 that returns nothing sets page
                // back to 2, so the next pull asks for page 3 again.
                if (arrs == null || arrs.size() == 0) {
                    page--;
                    T.showLong(mContext, "无更多内容");
                    return;
                }
                zhiWeiListV4Adapter.addItem(arrs);
            }
        }
    }

    @Override
    public void onItemClick(NewTalentsModel.ListsBean bean) {
        // Passes the talent entry's id to jumpActivity.
        jumpActivity(bean.getId(), ActAllZhiJianLiYuLanAct.class);
    }

    /**
     * The fragment only calls the V3 and V4 loads, so these two interface callbacks have nothing
     * to do here.
     */
    @Override
    public void onLoadToinLetterComplete(Object obj) {

    }

    @Override
    public void onLoadToinV2LetterComplete(Object obj) {

    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
        // A failed load-more undoes its page++, so the next pull retries the same page; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Starts clazz with the entry id in the "id" extra; both item-click callbacks go through here.
     */
    private void jumpActivity(int id, Class clazz) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("id", id);
        startActivity(intent);

    }

    @Override
    public void onItemAllOptionDetailClick(ChatZhiModel.ListsBean bean) {
        jumpActivity(bean.getId(), ActAllOptionDetailAct.class);
    }

}
