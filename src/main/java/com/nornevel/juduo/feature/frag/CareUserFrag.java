/*
 * Shows a pull-to-refresh list of users from CareUsersPresenter, loaded page by page, where
 * tapping a row sends a follow request for that user. setListener creates the presenter and asks
 * for page 1, then builds the adapter; onLoadCareUsersComplete fills or extends it using the
 * shared page counter. A follow goes through takeCare, which shows shapeLoadingDialog and calls
 * loadAttentFansModel. Its reply in onLoadAtentFansComplete dismisses the dialog and reloads page
 * 1. onRefresh and onLoadMore set the counter before each list request.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.CareUsersContact;
import com.nornevel.juduo.databinding.ActCareUserFragBinding;
import com.nornevel.juduo.feature.adapter.CareUserAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.BaseV2Model;
import com.nornevel.juduo.model.TakeUserModel;
import com.nornevel.juduo.presenter.CareUsersPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

/*
   关注的人
 */
public class CareUserFrag extends BaseFragment<ActCareUserFragBinding> implements CareUserAdapter.OnItemClickListener, CareUsersContact.View {

    private ActCareUserFragBinding binding;
    private CareUsersContact.Presenter presenter;
    private int type;
    /**
     * Page of the latest list request, starting at 1; the reply handler reads it to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    private CareUserAdapter adapter;

    @Override
    protected void init(ActCareUserFragBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        // Needs the Bundle from newInstance, since getArguments is dereferenced without a check.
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
        return R.layout.act_care_user_frag;
    }

    public static CareUserFrag newInstance(int type) {
        CareUserFrag imagePageFragment = new CareUserFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private void setListener() {
        // Asks for page 1 first, then creates the adapter with null rows, which the first
        // successful reply replaces through setItems.
        presenter = new CareUsersPresenter(this);
        presenter.loadCareUsersModel(page);
        adapter = new CareUserAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
    }

    //关注的人
    @Override
    public void onLoadCareUsersComplete(BaseModel<TakeUserModel> model) {
        showLoading(false, "加载中...");
        // Page 1 replaces the rows, or shows the empty view when the list is null or empty. Later
        // pages append, and an empty one shows a toast and steps the page back. A success value
        // other than 1 only steps a later page back.
        if (model.getSuccess() == 1) {
            if (page == 1) {
                List<TakeUserModel.ListsBean> lists = model.getData().getLists();
                if (lists == null || lists.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(lists);
            } else {
                List<TakeUserModel.ListsBean> lists = model.getData().getLists();
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                    page--;
                } else {
                    adapter.addItem(lists);
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadFailComplete() {
        // Hides the loading view only. Unlike a reply with a success value other than 1, it leaves
        // page at the value set by the last request.
        showLoading(false, "加载中...");
    }

    @Override
    public void onLoadAtentFansComplete(BaseV2Model model) {
        // Closes the dialog that takeCare opened before the outcome is checked, and the reply's
        // message is shown on both branches.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Reloads from the first page, so the response replaces the list.
            page = 1;
            getList();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onItemClick(TakeUserModel.ListsBean bean) {
        // A tap on any row sends the follow request for that row's id instead of opening another
        // screen.
        takeCare(bean.getId());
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
        // Moves the counter and requests that page. Refresh resets it to 1 first.
        page++;
        getList();
    }

    private void getList() {
        presenter.loadCareUsersModel(page);
    }

    private void takeCare(int id) {
        shapeLoadingDialog.show();
        // The second argument is 1 here, while CkDongTaiFrag passes 2 to its own
        // loadAttentFansModel.
        presenter.loadAttentFansModel(id, 1);
    }
}
