/*
 * Shows a paged list of DongDynicModel items loaded through DynicDetailWenPresenter into
 * TopicHomePageWenDaAdapter, with likes and a detail screen per item. The shared page field is set
 * by the lifecycle callbacks, refresh and load-more before each request. onLoadDongDynicComplete
 * reads it again to replace, append or step back. A like shows a dialog in dianzanAction, and
 * onLoadDoZanComplete dismisses it and reloads from page 1.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActQuestionDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.DongDynicWenContact;
import com.nornevel.juduo.databinding.ActTopicWenFragBinding;
import com.nornevel.juduo.feature.adapter.TopicHomePageWenDaAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.DongDynicModel;
import com.nornevel.juduo.presenter.DynicDetailWenPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

/*问答Frag*/
public class DongDynicWenFrag extends BaseFragment<ActTopicWenFragBinding> implements DongDynicWenContact.View, TopicHomePageWenDaAdapter.OnItemClickListener {
    private ActTopicWenFragBinding binding;
    private DongDynicWenContact.Presenter presenter;
    private TopicHomePageWenDaAdapter adapter;
    /**
     * Page of the latest request, starting at 1. At 1 a successful response replaces the adapter's
     * items; above 1 it is appended.
     */
    private int page = 1;

    /**
     * Returns a new fragment with an empty arguments Bundle on each call.
     */
    public static DongDynicWenFrag newInstance(int shareAct) {
        DongDynicWenFrag imagePageFragment = new DongDynicWenFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        return imagePageFragment;
    }

    @Override
    protected void init(ActTopicWenFragBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, getActivity());
        this.binding = binding;
        initViewController(binding.listView);
        // Hidden again when the first response reaches onLoadDongDynicComplete or a failure
        // reaches onLoadFailComplete.
        showLoading(true, "加载中...");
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
        // Turns on both the pull-down refresh and the pull-up load-more gestures of the list.
        return PtrFrameLayout.Mode.BOTH;
    }

    private void setListener() {
        // The presenter created here is used by onResume, onHiddenChanged and every load path, so
        // init has to run first.
        presenter = new DynicDetailWenPresenter(DongDynicWenFrag.this);
        // The adapter starts empty; the first non-empty page-1 response fills it through setItems.
        adapter = new TopicHomePageWenDaAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(DongDynicWenFrag.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page, so the response replaces the list.
        page = 1;
        presenter.loadDongDynicModel(page);
    }

    /**
     * Becoming visible again reloads from page 1, just like onResume.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            page = 1;
            presenter.loadDongDynicModel(page);
        }
    }

    /**
     * Example: a successful page-1 reply with no items shows the empty view and returns early, so
     * the adapter keeps its previous items.
     */
    @Override
    public void onLoadDongDynicComplete(BaseModel<DongDynicModel> info) {
        showLoading(false, "加载中...");
        // A response whose success is not 1 leaves the list unchanged and steps a later page
        // back.
        if (info.getSuccess() == 1) {
            List<DongDynicModel.ListsBean> model = info.getData().getLists();
            if (page == 1) {
                if (model == null || model.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(model);
            } else {
                // page is stepped back after an empty result, so the next load-more requests the
                // same page again.
                if (model == null || model.size() == 0) {
                    T.showShort(mContext, "暂无更多内容");
                    page--;
                } else {
                    adapter.addItem(model);
                }
            }
        } else if (page > 1) {
            // Reverses the increment from onLoadMore after an unsuccessful reply, so for example a
            // failed page 4 is requested again as page 4.
            page--;
        }
    }

    @Override
    public void onLoadDoZanComplete(BaseModel res) {
        // Dismisses the dialog from dianzanAction whatever the result; the server message is shown
        // either way.
        shapeLoadingDialog.dismiss();
        if (res.getSuccess() == 1) {
            T.showShort(mContext, res.getMsg());
            // Refetches from the first page so the like state shown is updated.
            page = 1;
            presenter.loadDongDynicModel(page);
        } else {
            T.showShort(mContext, res.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {
        // Only hides the loading indicator; page and the list are not touched here.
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
        // Moves to the next page before requesting, e.g. 3 becomes 4.
        page++;
        getList();
    }

    private void getList() {
        presenter.loadDongDynicModel(page);
    }

    @Override
    public void onItemCareClick(DongDynicModel.ListsBean model, int i) {
        // Likes in this list pass type 3; any i other than 2 or 0 does nothing.
        if (i == 2) {//点赞
            dianzanAction(model.getId(), 3);
        } else if (i == 0) {//详情
            jumpActivity(ActQuestionDetailAct.class, model.getId());
        }
    }

    /**
     * Shows the dialog that onLoadDoZanComplete dismisses, then sends the like request.
     */
    private void dianzanAction(int id, int type) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id, type);
    }


    /**
     * Starts the given activity with the item id under the extra key "id".
     */
    protected void jumpActivity(Class<?> activity, int id) {
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_topic_wen_frag;
    }
}
