/*
 * Shows a paged list of topics from a FindTopicPresenter and lets the user open a topic or follow
 * it. init binds the list, shows the loading view, reads "type" and calls setListener, which
 * attaches the adapter over arrs and requests page 1. Refresh and load-more set page and call
 * getList. The find callback replaces or appends topics and steps back an empty or unsuccessful
 * later page. A follow request shows the shared loading dialog; when it succeeds,
 * onLoadCareComplete dismisses the dialog, resets page to 1 and fetches again.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActTopicAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.FindTopicContact;
import com.nornevel.juduo.databinding.ActTopicFragBinding;
import com.nornevel.juduo.feature.adapter.TopicAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicModel;
import com.nornevel.juduo.presenter.FindTopicPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TopicFrag extends BaseFragment<ActTopicFragBinding> implements FindTopicContact.View, TopicAdapter.OnItemClickListener {


    private ActTopicFragBinding binding;
    private FindTopicContact.Presenter presenter;
    private TopicAdapter adapter;
    private int type;
    private List<TopicModel.ListsBean> arrs = new ArrayList<>();
    private String kwd;
    private int page = 1;
    private Gson gson = new Gson();

    @Override
    protected void init(ActTopicFragBinding binding) {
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
        return R.layout.act_topic_frag;
    }

    public static TopicFrag newInstance(int type) {
        TopicFrag imagePageFragment = new TopicFrag();

        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);

        return imagePageFragment;
    }


    private void setListener() {
        adapter = new TopicAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);

        presenter = new FindTopicPresenter(this);
        // kwd is sent as-is with each request, together with the current page.
        presenter.loadFindTopicModel(kwd, page);
    }

    /**
     * Page 1 replaces the list, or shows the empty view when nothing came back. Later pages
     * append, or toast and step the page back when empty. A success value other than 1 only hides
     * the loading view and steps a later page back.
     */
    @Override
    public void onLoadFindTopicComplete(BaseModel<TopicModel> data) {
        showLoading(false, "加载中...");
        if (data.getSuccess() == 1) {
            List<TopicModel.ListsBean> list = data.getData().getLists();
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无话题", R.mipmap.neirong, null);
                } else {
                    adapter.setItems(list);
                }
            } else if (list == null || list.size() == 0) {
                T.showShort(mContext, "暂无更多话题");
                page--;
            } else
                adapter.addItem(list);
        } else if (page > 1) {
            page--;
        }

    }
    @Override
    public void onLoadCareComplete(BaseModel data) {
        shapeLoadingDialog.dismiss();
        if (data.getSuccess() == 1) {
            T.showShort(mContext, data.getMsg());
            // On success, the list is fetched again from page 1 so the follow state shown is updated.
            page = 1;
            getList();
        } else
            T.showShort(mContext, data.getMsg());
    }

    @Override
    public void onLoadFailComplete() {
        // Only hides the loading view. page keeps the value onLoadMore gave it, so the next
        // pull-up raises it again from there.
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
        // Raised before the request. The callback lowers it again if that page comes back empty or
        // unsuccessful.
        page = page + 1;
        getList();
    }

    private void getList() {

        // Used by refresh, load-more and a successful follow, so all three reload through the same
        // presenter call.
        presenter.loadFindTopicModel(kwd, page);
    }

    @Override
    public void onItemClick(TopicModel.ListsBean data, int action) {
        // Action 0 opens ActTopicAct with the topic id. Any other value sends a follow request for
        // that id with 5, and the loading dialog stays up until onLoadCareComplete.
        if (action == 0) {

            startActivityForStatus(ActTopicAct.class, data.getId());
        }else {
            shapeLoadingDialog.show();
            presenter.loadCareModel(data.getId(), 5);
        }
    }

}
