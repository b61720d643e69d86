/*
 * Shows a pull-to-refresh list of CkDongTaiModel rows from DongTaiPresenter, loaded page by page,
 * where each row can open a detail screen or send a follow request. setListener builds the
 * presenter and requests page 1, then builds CommentCareAdapter and registers this fragment for
 * its clicks. onLoadCkDongTaiComplete uses the shared page counter to replace or extend rows. A
 * follow goes through takeCare, shapeLoadingDialog and loadAttentFansModel, and its reply reloads
 * page 1. onRefresh and onLoadMore set the counter before each list request.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActDynicDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.CkDongTaiContact;
import com.nornevel.juduo.databinding.ActCkFragBinding;
import com.nornevel.juduo.feature.adapter.CommentCareAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.BaseV2Model;
import com.nornevel.juduo.model.CkDongTaiModel;
import com.nornevel.juduo.presenter.DongTaiPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

public class CkDongTaiFrag extends BaseFragment<ActCkFragBinding> implements CommentCareAdapter.OnItemClickListener, CkDongTaiContact.View {
    private ActCkFragBinding binding;
    private int type;
    /**
     * Page of the latest list request, starting at 1; the reply handler compares it with 1 to
     * choose between setItems and addItem.
     */
    private int page = 1;
    private CkDongTaiContact.Presenter presenter;
    private CommentCareAdapter commentAdapter;

    @Override
    protected void init(ActCkFragBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        // Throws if the fragment was created without arguments, since getArguments is dereferenced
        // directly; newInstance sets them.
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
        return R.layout.act_ck_frag;
    }

    public static CkDongTaiFrag newInstance(int type) {
        CkDongTaiFrag imagePageFragment = new CkDongTaiFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        presenter = new DongTaiPresenter(this);
        presenter.loadCkDongTaiModel(page);
        commentAdapter = new CommentCareAdapter(mContext, null);
        binding.listView.setAdapter(commentAdapter);
        commentAdapter.setListener(this);
    }

    @Override
    public void onItemChildClick(String url, int index) {

    }

    @Override
    public void onItemChildItemClick(CkDongTaiModel.ListsBean bean, int position) {
        // The adapter reports which control was hit. Position 0 opens the detail for the row's
        // articleid, and any other value follows the row's id, so the two actions use different
        // ids of the same row.
        if (position == 0) {
            jumpActivity(bean.getArticleid());
        } else {
            takeCare(bean.getId());

        }

    }

    private void jumpActivity(int id) {
        Intent intent = new Intent(mContext, ActDynicDetailAct.class);
        // The article id is passed under the extra key "status", not "id".
        intent.putExtra("status", id);
        startActivity(intent);
    }

    @Override
    public void onLoadCkDongTaiComplete(BaseModel<CkDongTaiModel> model) {
        showLoading(false, "加载中...");
        // Page 1 replaces the rows, or shows the empty view when the list is null or empty. Later
        // pages append, and an empty one shows a toast and steps the page back. A success value
        // other than 1 only steps a later page back.
        if (model.getSuccess() == 1) {
            if (page == 1) {
                List<CkDongTaiModel.ListsBean> lists = model.getData().getLists();
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                commentAdapter.setItems(lists);
            } else {
                List<CkDongTaiModel.ListsBean> lists = model.getData().getLists();
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                } else {
                    commentAdapter.addItem(lists);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadAtentFansComplete(BaseV2Model model) {
        // Closes the dialog that takeCare opened before the outcome is checked, so it is dismissed
        // on both branches.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Reloads from page 1, so the rows are replaced.
            page = 1;
            getList();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {
        // Only hides the loading view; page keeps the value set by the request that failed.
        showLoading(false, "加载中...");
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
        page++;
        getList();
    }

    private void getList() {
        presenter.loadCkDongTaiModel(page);
    }

    private void takeCare(int id) {
        shapeLoadingDialog.show();
        // Shows the blocking dialog first, and it stays up until onLoadAtentFansComplete dismisses
        // it. The second argument is 2 here, against 1 in CareUserFrag.
        presenter.loadAttentFansModel(id, 2);
    }
}
