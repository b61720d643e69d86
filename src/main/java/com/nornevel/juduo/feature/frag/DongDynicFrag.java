/*
 * Shows a paged list of posts fetched through DongDynicPresenter and lets the user like a post,
 * open its detail screen or view its images. The page field is shared state. Lifecycle callbacks,
 * refresh and load-more set it before asking the presenter for data. onLoadDongDynicComplete reads
 * it again when the response arrives to decide whether to replace the list, append to it or step
 * back. A like goes through dianzanAction, which shows a dialog that onLoadDoZanComplete dismisses
 * before reloading page 1.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActDongTaiDetailAct;
import com.nornevel.juduo.act.PagerActivity;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.DongDynicContact;
import com.nornevel.juduo.databinding.ActTopicWenFragBinding;
import com.nornevel.juduo.feature.adapter.HomePageDynicAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomePageDongDynicModel;
import com.nornevel.juduo.presenter.DongDynicPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

/*动态*/
public class DongDynicFrag extends BaseFragment<ActTopicWenFragBinding> implements DongDynicContact.View, HomePageDynicAdapter.OnItemClickListener {
    private ActTopicWenFragBinding binding;
    private DongDynicContact.Presenter presenter;
    private HomePageDynicAdapter adapter;
    /**
     * Page of the latest request, starting at 1. At 1 the next successful response replaces the
     * adapter's items; any higher value appends them.
     */
    private int page = 1;

    /**
     * Returns a new fragment with an empty arguments Bundle on each call.
     */
    public static DongDynicFrag newInstance(int shareAct) {
        DongDynicFrag imagePageFragment = new DongDynicFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        return imagePageFragment;
    }

    @Override
    protected void init(ActTopicWenFragBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, getActivity());
        this.binding = binding;
        initViewController(binding.listView);
        // Stays visible until the first response reaches onLoadDongDynicComplete, or a failure
        // reaches onLoadFailComplete; both hide it.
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

    /**
     * Creates the presenter that onResume, onHiddenChanged and every load path call, so init has
     * to run before any of them.
     */
    private void setListener() {
        presenter = new DongDynicPresenter(DongDynicFrag.this);
        // The adapter starts with no items; the first successful page-1 response fills it through
        // setItems.
        adapter = new HomePageDynicAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(DongDynicFrag.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so the result replaces the list in onLoadDongDynicComplete.
        page = 1;
        presenter.loadDongDynicModel(page);
    }

    /**
     * Showing the fragment again after it was hidden reloads from page 1, the same as onResume.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            page = 1;
            presenter.loadDongDynicModel(page);
        }
    }

    /**
     * Example: a successful page-1 reply with an empty list shows the empty view and returns
     * before setItems, so the adapter keeps whatever items it had.
     */
    @Override
    public void onLoadDongDynicComplete(BaseModel<HomePageDongDynicModel> info) {
        showLoading(false, "加载中...");
        // Responses with success other than 1 only hide the loading indicator and step a later
        // page back.
        if (info.getSuccess() == 1) {
            List<HomePageDongDynicModel.ListsBean> model = info.getData().getLists();
            if (page == 1) {
                if (model == null || model.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    return;
                }
                adapter.setItems(model);
            } else {
                // page is rolled back on an empty page. For example, if page 3 comes back empty,
                // the next load-more asks for page 3 again.
                if (model == null || model.size() == 0) {
                    T.showShort(mContext, "暂无更多内容");
                    page--;
                } else {
                    adapter.addItem(model);
                }
            }
        } else if (page > 1) {
            // Undoes the increment from onLoadMore, so an unsuccessful page 2 is asked for again
            // as page 2. This branch never takes page below 1.
            page--;
        }
    }

    @Override
    public void onLoadDoZanComplete(BaseModel res) {
        // Closes the dialog opened in dianzanAction on success and failure alike; the server
        // message is shown in both branches.
        shapeLoadingDialog.dismiss();
        if (res.getSuccess() == 1) {
            T.showShort(mContext, res.getMsg());
            // Refetches from page 1 so the list reflects the new like state.
            page = 1;
            presenter.loadDongDynicModel(page);
        } else {
            T.showShort(mContext, res.getMsg());
        }
    }

    /**
     * Only hides the loading indicator; this method leaves the list and page unchanged.
     */
    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 1;
        getList();
    }

    /**
     * Increments before requesting, so from page 2 it asks for page 3.
     */
    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        page++;
        getList();
    }

    private void getList() {
        presenter.loadDongDynicModel(page);
    }

    /**
     * Shows the dialog that onLoadDoZanComplete dismisses, then sends the like request; item
     * clicks in this list pass type 1.
     */
    private void dianzanAction(int id, int type) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id, type);
    }

    /*图片的方法*/
    @Override
    public void onItemChildClick(List<String> images, int i) {
        // Opens the image viewer with the item's images under DATA and the tapped position under
        // INDEX; images must be an ArrayList because of the cast.
        Intent intent = new Intent(mContext, PagerActivity.class);
        intent.putStringArrayListExtra("DATA", (ArrayList<String>) images);
        intent.putExtra("INDEX", i);
        mContext.startActivity(intent);
    }

    /**
     * Any i other than 2 or 0 is ignored.
     */
    @Override
    public void onItemChildItemClick(HomePageDongDynicModel.ListsBean model, int i) {
        if (i == 2) {//点赞
            dianzanAction(model.getId(), 1);
        } else if (i == 0) {//详情
            jumpActivity(ActDongTaiDetailAct.class, model.getId());
        }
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
