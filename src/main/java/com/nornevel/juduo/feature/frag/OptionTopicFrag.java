/*
 * Shows search results for one keyword in three stacked lists, for activities, topics and
 * question-and-answer entries, all fed by SearchPresenter. setListener binds the three adapters
 * and fires the three first-page requests, and each callback fills only its own adapter. One page
 * counter drives all three, so refresh, load-more and a keyword event with action 171 send all
 * three requests again with the same page. Tapping an activity or topic passes its id as "status",
 * while a question passes it as "id". The AllOptionContact callbacks are empty methods.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActQuestionDetailAct;
import com.nornevel.juduo.act.ActSportDetailAct;
import com.nornevel.juduo.act.ActTopicAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.AllOptionContact;
import com.nornevel.juduo.contact.SearchContact;
import com.nornevel.juduo.databinding.ActOptionIntroduceItemVBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.SearchTopicAdapter;
import com.nornevel.juduo.feature.adapter.SportAdapter;
import com.nornevel.juduo.feature.adapter.WenDaV2ListAdapter;
import com.nornevel.juduo.feature.adapter.ZhiWeiItemSearchResultAdapter;
import com.nornevel.juduo.model.AllOptionModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.SportModel;
import com.nornevel.juduo.model.TalentModel;
import com.nornevel.juduo.model.TopicModel;
import com.nornevel.juduo.model.WenDaModel;
import com.nornevel.juduo.presenter.SearchPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

public class OptionTopicFrag extends BaseFragment<ActOptionIntroduceItemVBinding> implements WenDaV2ListAdapter.OnItemClickListener, SearchTopicAdapter.OnItemClickListener, SportAdapter.OnItemClickListener, AllOptionContact.View, ZhiWeiItemSearchResultAdapter.OnItemClickListener, SearchContact.View {

    private static OptionTopicFrag fragment;
    /**
     * Uses 171 rather than OptionItemFrag's 9, so each fragment picks up only its own keyword
     * events.
     */
    public static final int optionaction = 171;
    private int type;
    private String kwd;
    private SearchContact.Presenter presenter;
    private WenDaV2ListAdapter itemAdapter;
    private int page = 1;
    private SportAdapter adapter;
    private SearchTopicAdapter topicAdapter;
    private ActOptionIntroduceItemVBinding binding;

    @Override
    protected void init(ActOptionIntroduceItemVBinding binding) {
        this.binding = binding;
        // Wraps the whole root rather than one list, since this layout holds the three lists.
        initViewController(binding.root);
        showLoading(true, "加载中...");
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        kwd = bundle.getString("kwd");
        setListener();
    }
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }


    @Override
    protected int getViewId() {
        return R.layout.act_option_introduce_item_v;
    }


    public static OptionTopicFrag newInstance(int arg, String keyword) {
        OptionTopicFrag fragment = new OptionTopicFrag();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        b.putInt("type", arg);
        b.putString("kwd", keyword);
        return fragment;
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        presenter = new SearchPresenter(this);
        presenter.loadSportModel(kwd, page);
        // Starts with no items; the first onLoadSportComplete fills it through setItems.
        adapter = new SportAdapter(mContext, null);
        binding.listview.setAdapter(adapter);
        adapter.setListener(this); //设置条目点击事件

        topicAdapter = new SearchTopicAdapter(mContext, null);
        binding.listview02.setAdapter(topicAdapter);
        topicAdapter.setListener(this);

        presenter.loadFindTopicModel(kwd, page);

        itemAdapter = new WenDaV2ListAdapter(mContext, null);
        binding.listview03.setAdapter(itemAdapter);
        itemAdapter.setListener(this);

        // The first argument is fixed at 1, while kwd and page come from the fields shared with
        // the other two requests.
        presenter.loadWenDaModel(1, kwd, page);


    }

    @Override
    public void onLoadSportComplete(BaseModel<SportModel> model) {
        // Each of the three callbacks hides the loading view, so it disappears as soon as the
        // first of the three responses arrives.
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<SportModel.ListsBean> temp = model.getData().getLists();
            if (page == 1) {//第一页
                // An empty first page clears only this list instead of showing the full-screen
                // empty state, and the other two lists are left as they are.
                if (temp == null || temp.size() == 0) {
                    adapter.clearItems();
                } else {
                    adapter.setItems(temp);
                }
            } else {//page != 1(n)
                if (temp != null && temp.size() != 0) {
                    adapter.addItem(temp);
                } else {
                    // Only a toast here; page is not stepped back, so the next load-more moves one
                    // page further for all three lists.
                    T.showShort(mContext, "无更多活动");
                }
            }
        }

    }

    @Override
    public void onLoadFindTopicComplete(BaseModel<TopicModel> model) {

        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<TopicModel.ListsBean> temp = null;
            temp = model.getData().getLists();
            topicAdapter.notifyDataSetChanged();
            // The branches follow the same rules as onLoadSportComplete: page 1 replaces or
            // clears, and later pages append or show a toast.
            if (page == 1) {
                if (temp == null || temp.size() == 0) {
                    topicAdapter.clearItems();
                } else {
                    topicAdapter.setItems(temp);
                }
            } else {
                if (temp != null && temp.size() != 0) {
                    topicAdapter.addItem(temp);
                } else {
                    T.showShort(mContext, "暂无更多话题");
                }
            }
        }

    }


    @Override
    public void onLoadWenDaComplete(BaseModel<WenDaModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<WenDaModel.ListsBean> temp = model.getData().getLists();
            itemAdapter.notifyDataSetChanged();
            // The same replace, clear or append rules apply, for the question list.
            if (page == 1) {
                if (temp == null || temp.size() == 0) {
                    itemAdapter.clearItems();
                } else {
                    itemAdapter.setItems(temp);
                }
            } else {
                if (temp != null && temp.size() != 0) {
                    itemAdapter.addItem(temp);
                } else {
                    T.showShort(mContext, "无更多相关问答");
                }
            }
        }

    }

    /**
     * 下拉刷新
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 1;
        getList();
    }

    /**
     * 上拉加载
     */
    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // The single counter moves all three lists together. From page 1 this asks for page 2 of
        // activities, topics and questions, even if one of them already came back empty.
        page++;
        getList();
    }

    /**
     * 网络请求
     */
    private void getList() {
        // All three requests carry the same kwd and page; each response updates only its own
        // adapter.
        presenter.loadSportModel(kwd, page);
        presenter.loadFindTopicModel(kwd, page);
        presenter.loadWenDaModel(1, kwd, page);
    }

    @Override
    public void onItemSportClick(SportModel.ListsBean item, int position) {
        startActivityForStatus(ActSportDetailAct.class, item.getId());
    }

    @Override
    public void onItemTopicClick(TopicModel.ListsBean item, int position) {
        startActivityForStatus(ActTopicAct.class, item.getId());
    }


    @Override
    public void onItemWendaChildClick(WenDaModel.ListsBean item, int position) {
        startActivityForId(ActQuestionDetailAct.class, item.getId());
    }

    @Override
    protected void startActivityForStatus(Class<?> mActivityToJumpTo, int status) {
        Intent intent = new Intent(getActivity(), mActivityToJumpTo);
        intent.putExtra("status", status);
        startActivity(intent);
    }

    /**
     * Question details read the id under the extra key "id", unlike the activity and topic
     * screens.
     */
    protected void startActivityForId(Class<?> mActivityToJumpTo, int id) {
        Intent intent = new Intent(getActivity(), mActivityToJumpTo);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // Only action 171 is handled here; the event's msg becomes the new keyword and all three
        // lists reload from page 1.
        if (event.action == optionaction) {
            kwd = event.msg;
            showLoading(true, "加载中...");
            page = 1;
            getList();
        }
    }


    @Override
    public void onLoadAllOptionComplete(BaseModel<AllOptionModel> model) {

    }

    @Override
    public void onLoadFailComplete() {
        // Only hides the loading view; page and the three lists are left unchanged.
        showLoading(false, "加载中...");
    }
    @Override
    public void onLoadExpertComplete(BaseModel model) {

    }

    @Override
    public void onItemAllOptionDetailClick(AllOptionModel.ListsBean item) {

    }

    @Override
    public void onLoadPerSonComplete(BaseModel<TalentModel> model) {

    }

    @Override
    public void onLoadRegionComplete(BaseModel<CurrentCityModel> model) {

    }
}
