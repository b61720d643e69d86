/*
 * Shows a list of HuaTiModel entries from a HuaTiPresenter and opens ActTopicAct keyed by an
 * entry's article id when it is tapped. init binds the list, shows the loading view, reads "type"
 * and calls setListener. setListener requests page 1 and then builds an adapter with no items. The
 * callback then sets or appends entries. No refresh or load-more overrides appear here and page is
 * not changed in this class, so each request asks for page 1.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActTopicAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.HuaTiContact;
import com.nornevel.juduo.databinding.ActTopicTiFragBinding;
import com.nornevel.juduo.feature.adapter.TopicTiAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HuaTiModel;
import com.nornevel.juduo.presenter.HuaTiPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

public class TopicTiFrag extends BaseFragment<ActTopicTiFragBinding> implements TopicTiAdapter.OnItemClickListener, HuaTiContact.View {


    private ActTopicTiFragBinding binding;
    private TopicTiAdapter commentAdapter;
    private HuaTiContact.Presenter presenter;
    private int type;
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

    public static TopicTiFrag newInstance(int type) {
        TopicTiFrag imagePageFragment = new TopicTiFrag();

        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);

        return imagePageFragment;
    }


    private void setListener() {
        presenter = new HuaTiPresenter(this);

        // The request is sent before commentAdapter exists, so the response must arrive after
        // setListener returns, or setItems would hit a null adapter.
        presenter.loadHuaTiModel(page);

        commentAdapter = new TopicTiAdapter(mContext, null);
        binding.listView.setAdapter(commentAdapter);
        commentAdapter.setListener(this);
    }

    //请求回调
    @Override
    public void onLoadHuaTiComplete(BaseModel<HuaTiModel> data) {
        showLoading(false, "加载中...");
        if (data.getSuccess() == 1) {
            if (page == 1) {
                List<HuaTiModel.ListsBean> list = data.getData().getLists();
                if (list == null || list.size() == 0) {
                    showEmpty(true, "暂无相关内容", R.mipmap.neirong, null);
                } else {
                    commentAdapter.setItems(list);
                }
            } else {
                List<HuaTiModel.ListsBean> list = data.getData().getLists();
                if (list == null || list.size() == 0) {
                    T.showShort(mContext, "无更多内容");

                } else
                    commentAdapter.addItem(list);
            }
        }

    }

    @Override
    public void onLoadFailComplete() {

    }


    @Override
    public void onItemClick(HuaTiModel.ListsBean data) {

        // Opens the topic by the entry's article id rather than its own id.
        startActivityForStatus(ActTopicAct.class, data.getArticleid());
    }
}
