/*
 * Shows the posts of one topic, fetched through TopicDetailPresenter with scene 1, ord 1 and the
 * id passed in the arguments. init reads that id, then setListener wires the adapter and presenter
 * and sends the first request; the presenter answers through the TopicDetailContact.View callbacks
 * below. A row tap either opens an image pager or, by action code, likes a post, calls takeCare or
 * opens the post's detail, and a successful like or takeCare reloads the list. The list is also
 * fetched on every resume and whenever the fragment is shown after being hidden.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActDongTaiDetailAct;
import com.nornevel.juduo.act.PagerActivity;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.contact.TopicDetailContact;
import com.nornevel.juduo.databinding.ActTopicDongBinding;
import com.nornevel.juduo.feature.adapter.TopicDetailAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.model.TopicDetailModel;
import com.nornevel.juduo.presenter.TopicDetailPresenter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

public class TopicV2DongFrag extends BaseWithOutTitleFragment<ActTopicDongBinding> implements TopicDetailAdapter.OnItemClickListener, TopicDetailContact.View {
    private int ord = 1;
    private int page = 1;
    private int scene = 1;
    private int id;
    private TopicDetailContact.Presenter presenter;
    private TopicDetailAdapter adapter;
    private ActTopicDongBinding binding;

    @Override
    protected void init(ActTopicDongBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, getActivity());

        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        // getArguments() is null unless the fragment was built through newInstance or given a
        // Bundle some other way; a missing "id" key reads as 0.
        id = getArguments().getInt("id");
        // Must come after the id is read, because setListener sends the first request with it.
        setListener();
    }

    public static TopicV2DongFrag newInstance(int type, int id) {
        TopicV2DongFrag imagePageFragment = new TopicV2DongFrag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        return imagePageFragment;
    }

    private void setListener() {
        // Starts with no items; onLoadSportListComplete fills it.
        adapter = new TopicDetailAdapter(mContext, null);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        // The presenter reports back to this fragment as its View, so every load ends in one of
        // the callbacks below.
        presenter = new TopicDetailPresenter(this);
        presenter.loadSportListModel(id, scene, ord, page);
    }

    @Override
    public void onItemChildClick(List<String> images, int pos) {
        Intent intent = new Intent(mContext, PagerActivity.class);
        intent.putStringArrayListExtra("DATA", (ArrayList<String>) images);
        intent.putExtra("INDEX", pos);
        mContext.startActivity(intent);
    }

    @Override
    public void onItemChildItemClick(TopicDetailItemModel.ListsBean dataBean, int pos) {

    }

    /**
     * pos is an action code from the adapter, not a row index: 0 sends a like with isadd 1, 1 goes
     * through takeCare, 2 opens ActDongTaiDetailAct for the item's id, and any other value does
     * nothing.
     */
    @Override
    public void onItemCareClick(TopicDetailItemModel.ListsBean dataBean, int pos) {
        if (pos == 1) {
            takeCare(dataBean.getId());
        } else if (pos == 0) {
            dianzanAction(dataBean.getId(), 1);
        } else if (pos == 2) {
            startActivityForStatus(ActDongTaiDetailAct.class, dataBean.getId());
        }
    }

    @Override
    public void onLoadSportListComplete(BaseModel<TopicDetailItemModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<TopicDetailItemModel.ListsBean> list = model.getData().getLists();
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                    // Returns before setItems, so the adapter keeps whatever rows it already held.
                    return;
                }
                adapter.setItems(list);
            } else {
                if (list == null || list.size() == 0) {
                    T.showShort(mContext, "无更多内容");
                } else {
                    adapter.addItem(list);
                }
            }
        }
    }

    @Override
    public void onLoadDoZanComplete(BaseModel model) {
        // Closes the dialog that dianzanAction opened, on success and on failure alike.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Reloads without the loading view, unlike the takeCare path, which goes through
            // getList and shows it.
            presenter.loadSportListModel(id, scene, ord, page);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadCareComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            getList();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadTopicDetailComplete(BaseModel<TopicDetailModel> model) {

    }

    public void takeCare(int id) {
        // The dialog stays up until onLoadCareComplete dismisses it; 2 is passed unchanged to
        // loadCareModel, while the question fragments pass 4.
        shapeLoadingDialog.show();
        presenter.loadCareModel(id, 2);
    }

    private void getList() {
        showLoading(true, "加载中...");
        presenter.loadSportListModel(id, scene, ord, page);
    }

    private void dianzanAction(int id, int isadd) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id, isadd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so coming back from the detail or pager screen
        // shows the list as the server now has it.
        getList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only for show and hide transactions; the list reloads when the fragment becomes
        // visible again, not when it is hidden.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getList();
        }
    }


    @Override
    protected int getViewId() {
        return R.layout.act_topic_dong;
    }
}
