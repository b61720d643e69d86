/*
 * Shows a paged list of collected positions filtered by the type argument, and lets the user
 * delete an entry or open its detail screen. init reads the type, then setListener binds the
 * adapter and asks PersonMyCollectedPresenter for page 1. Responses arrive in
 * onLoadPersonMyCollectedComplete, which replaces or appends depending on the page counter.
 * Pull-to-refresh resets that counter to 1 and load-more increments it, and both go through
 * getList. A row tap opens a confirmation dialog whose confirm button sends a delete request, and
 * a successful delete reloads page 1.
 */
package com.nornevel.juduo.feature.frag;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.act.ActJianZhiDetailAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.PersonMyCollectedContact;
import com.nornevel.juduo.databinding.ActOptionIntroduceItemBinding;
import com.nornevel.juduo.feature.adapter.AlreadyOptionAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CollectedZhiWeiModel;
import com.nornevel.juduo.presenter.PersonMyCollectedPresenter;
import com.nornevel.juduo.widget.dialog.CacheDialog;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OptionFrag extends BaseFragment<ActOptionIntroduceItemBinding> implements PersonMyCollectedContact.View, AlreadyOptionAdapter.OnItemClickListener {

    private static OptionFrag fragment;

    private int type;

    private AlreadyOptionAdapter optionAdapter;
    private List<CollectedZhiWeiModel.ListsBean> arrsrecyclerview = new ArrayList<>();
    private int page = 1;
    private Gson gson = new Gson();
    private PersonMyCollectedContact.Presenter presenter;
    private ActOptionIntroduceItemBinding binding;

    @Override
    protected void init(ActOptionIntroduceItemBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        showLoading(true, "加载中...");
        // Needs the fragment to have been built through newInstance, because getArguments()
        // returns null otherwise and this line would throw.
        type = getArguments().getInt("type");
        // Runs after type is read, because setListener sends the first request with it.
        setListener();
    }


    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    /**
     * Returns BOTH so the list can be pulled from either end; onRefresh and onLoadMore below
     * handle the two directions.
     */
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }


    @Override
    protected int getViewId() {
        return R.layout.act_option_introduce_item;
    }


    /**
     * Puts the type into the arguments that init reads. Only types 1 and 2 are routed by
     * onItemItemClick, so a row tap under any other type opens no detail screen.
     */
    public static OptionFrag newInstance(int arg) {
        OptionFrag fragment = new OptionFrag();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        b.putInt("type", arg);
        return fragment;
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        // The adapter is handed arrsrecyclerview; later pages are given to the adapter through
        // setItems and addItem rather than through that field.
        optionAdapter = new AlreadyOptionAdapter(mContext, arrsrecyclerview);
        binding.listView.setAdapter(optionAdapter);
        optionAdapter.setListener(this); //设置条目点击事件
        // The presenter is built with this fragment as its View, so its results come back through
        // the onLoad callbacks below.
        presenter = new PersonMyCollectedPresenter(this);
        presenter.loadPersonMyCollectedModel(type,page);
    }


    @Override
    public void onLoadPersonMyCollectedComplete(BaseModel<CollectedZhiWeiModel> model) {
        // Hides the loading view before the result is checked, so it is hidden whether or not
        // success is 1.
        showLoading(false, "加载中...");
        // When success is not 1 the list is left unchanged; only the loading view is hidden and a
        // later page is stepped back.
        if (model.getSuccess() == 1) {
            List<CollectedZhiWeiModel.ListsBean> temp = model.getData().getLists();
            // Page 1 replaces the list, or shows the empty state when nothing comes back. Later
            // pages append, and an empty later page shows a toast and steps the page back.
            if (page == 1) {
                if (temp == null || temp.size() == 0) {
                    showEmpty(true, "暂无相关职位", R.mipmap.neirong, null);
                } else {
                    optionAdapter.setItems(temp);
                }
            } else {
                if (temp != null && temp.size() != 0) {
                    optionAdapter.addItem(temp);
                } else {
                    T.showShort(mContext, "无更多职位");
                    page--;
                }
            }
        } else if (page > 1) {
            page--;
        }

    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false, "加载中...");
    }

    @Override
    public void onLoadDeleteFavComplete(BaseModel model) {
        // Closes the dialog that submitRecord showed before sending the delete request.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {//删除成功
            T.showShort(mContext, "删除成功");
            // Reloads from page 1 so the response replaces the list.
            page = 1;
            getList();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Going back to page 1 makes the response replace the list rather than append to it.
        page = 1;
        getList();
    }

    /**
     * 上拉加载
     */
    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Advanced before the request so the callback sees the new page. An empty page, or a
        // response whose success is not 1, steps it back; for example 2 returns to 1 and the next
        // pull asks for 2 again.
        page++;
        getList();
    }

    /**
     * 网络请求
     */
    private void getList() {
        presenter.loadPersonMyCollectedModel(type,page);
    }

    @Override
    public void onItemClick(CollectedZhiWeiModel.ListsBean item, int position) {
        // A plain row tap asks to delete the row. The id sent is the entry's own id, not the job
        // id that onItemItemClick uses to open details.
        clearCache(item.getId());
    }

    @Override
    public void onItemItemClick(CollectedZhiWeiModel.ListsBean bean, int position) {
        // Type 2 opens ActAllOptionDetailAct and type 1 opens ActJianZhiDetailAct, both with the
        // row's job id.
        if(type==2){
            jumpActivity(bean.getJobid(), ActAllOptionDetailAct.class);
        }else if (type==1){
            jumpActivity(bean.getJobid(), ActJianZhiDetailAct.class);
        }
    }

    private void clearCache(final int id) {
        CacheDialog.Builder builder = new CacheDialog.Builder(mContext);
        builder.setMessage("是否删除").setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Dismisses the dialog first, then sends the delete; the result arrives in
                // onLoadDeleteFavComplete.
                submitRecord(id);
            }
        });
        builder.create().show();

    }


    /**
     * 删除记录
     *
     * @param id
     */
    private void submitRecord(int id) {
        shapeLoadingDialog.show();
        presenter.loadDeleteModel(id);
    }


    /**
     * The detail screen receives the id under the extra key "id".
     */
    private void jumpActivity(int id, Class<?> mActivityToJumpTo) {
        Intent intent = new Intent(mContext, mActivityToJumpTo);
        intent.putExtra("id", id);
        startActivity(intent);
    }

}
