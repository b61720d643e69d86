/*
 * Shows a pull-to-refresh feed of FindCkModel rows from DisCuzIndexPresenter, requested by type
 * and page, and handles image, detail, follow and like taps from CommentAdapter. setListener
 * builds the presenter, requests page 1 and binds the adapter to arrsList.
 * onLoadDisCuzIndexComplete replaces or extends rows based on the shared page counter. Follow and
 * like requests go through shapeLoadingDialog and the presenter. Their replies in
 * onLoadCareComplete and onLoadDoZanComplete dismiss the dialog and reload page 1 for the same
 * type.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActDynicDetailAct;
import com.nornevel.juduo.act.PagerActivity;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.DisCuzIndexContact;
import com.nornevel.juduo.databinding.ActCkFragBinding;
import com.nornevel.juduo.feature.adapter.CommentAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.FindCkModel;
import com.nornevel.juduo.presenter.DisCuzIndexPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/*
  动态
 */

public class CkFrag extends BaseFragment<ActCkFragBinding> implements CommentAdapter.OnItemClickListener, DisCuzIndexContact.View {
    private ActCkFragBinding binding;
    /**
     * Feed type taken from the arguments and sent with every list request, so each instance shows
     * a single type.
     */
    private int type;
    /**
     * Starts empty and is the list handed to the adapter when it is built.
     */
    private List<FindCkModel.ListsBean> arrsList = new ArrayList<>();
    /**
     * Page of the latest list request, starting at 1; the reply handler compares it with 1 to
     * choose between setItems and addItem.
     */
    private int page = 1;
    private Gson gson = new Gson();
    private CommentAdapter commentAdapter;
    private DisCuzIndexContact.Presenter presenter;

    @Override
    protected void init(ActCkFragBinding binding) {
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
        return R.layout.act_ck_frag;
    }

    public static CkFrag newInstance(int type) {
        CkFrag imagePageFragment = new CkFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        presenter = new DisCuzIndexPresenter(this);
        presenter.loadDisCuzIndexModel(type, page);
        commentAdapter = new CommentAdapter(mContext, arrsList);
        binding.listView.setAdapter(commentAdapter);
        commentAdapter.setListener(this);
    }

    @Override
    public void onItemChildClick(List<String> url, int index) {
        Intent intent = new Intent(mContext, PagerActivity.class);
        // The cast needs the adapter to hand over an ArrayList instance, because the extra is
        // stored as ArrayList<String>. PagerActivity gets the URLs under "DATA" and the position
        // of the tapped image under "INDEX".
        intent.putStringArrayListExtra("DATA", (ArrayList<String>) url);
        intent.putExtra("INDEX", index);
        mContext.startActivity(intent);
    }

    @Override
    public void onItemChildItemClick(FindCkModel.ListsBean bean, int position) {
        // Position picks the control: 0 opens ActDynicDetailAct through startActivityForStatus, 1
        // sends a follow with type 2, and 2 sends a like with status 1. Any other position is
        // ignored, and all three actions use the row's id.
        if (position == 0) {
            startActivityForStatus(ActDynicDetailAct.class, bean.getId());
        } else if (position == 1) {
            shapeLoadingDialog.show();
            presenter.loadCareModel(bean.getId(), 2);
        } else if (position == 2) {
            dianzanAction(bean.getId(), 1);
        }

    }

    @Override
    public void onLoadDisCuzIndexComplete(BaseModel<FindCkModel> model) {
        showLoading(false, "加载中...");
        // An empty page 1 shows the empty view and returns. An empty later page, or a success
        // value other than 1, moves page back, for example from 3 to 2.
        if (model.getSuccess() == 1) {
            List<FindCkModel.ListsBean> lists = model.getData().getLists();
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                commentAdapter.setItems(lists);
            } else {
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "暂无更多内容");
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
    public void onLoadCareComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // After a successful follow, reloads from the first page so the list is replaced.
            page = 1;
            getList();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadDoZanComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Same request as getList: reloads the current type from the first page after a like.
            page = 1;
            presenter.loadDisCuzIndexModel(type, page);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {
        // Only hides the loading view; page keeps the value of the request that failed.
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
        presenter.loadDisCuzIndexModel(type, page);
    }

    /**
     * Shows the dialog before the request, and onLoadDoZanComplete dismisses it.
     */
    private void dianzanAction(int id, int status) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id, status);
    }
}
