/*
 * Shows the comment list for one item, identified by the type and id given to newInstance, and
 * lets the user like a comment by clicking it. init reads the arguments, and setListener then
 * wires an empty adapter and a presenter and requests page 1. The presenter answers through
 * onLoadCommentItemComplete, which replaces the adapter's items. A like shows the loading dialog,
 * and its callback dismisses the dialog and reloads the same page on success. An event message
 * with action commentAction also triggers a reload.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.contact.DynicDetailContact;
import com.nornevel.juduo.databinding.SimpleFragmentLayoutBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.DynicItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CommentModel;
import com.nornevel.juduo.model.DynicDetailModel;
import com.nornevel.juduo.presenter.DynicDetailPresenter;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;

import java.util.List;

public class CommentFragment extends BaseWithOutTitleFragment<SimpleFragmentLayoutBinding> implements
        DynicItemAdapter.OnItemClickListener, DynicDetailContact.View {

    private SimpleFragmentLayoutBinding binding;
    private DynicItemAdapter itemAdapter;
    private DynicDetailContact.Presenter presenter;
    int id, type;

    /**
     * Only read in this class, so every request here asks for page 1.
     */
    int page = 1;
    private Gson gson = new Gson();
    /**
     * init reads "type" and "id" back from getArguments().
     */
    public static CommentFragment newInstance(int type, int id) {
        CommentFragment imagePageFragment = new CommentFragment();
        Bundle args = new Bundle();
        imagePageFragment.setArguments(args);
        args.putInt("type", type);
        args.putInt("id", id);
        return imagePageFragment;
    }

    @Override
    protected void init(SimpleFragmentLayoutBinding binding) {
        this.binding = binding;
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        id = bundle.getInt("id");
        setListener();
    }

    private void setListener() {
        // The adapter starts with no items; the list fills only when onLoadCommentItemComplete
        // calls setItems.
        itemAdapter = new DynicItemAdapter(mContext,null);
        binding.listView.setAdapter(itemAdapter);
        itemAdapter.setListener(this);
        presenter = new DynicDetailPresenter(this);
        // The result of this first request arrives in onLoadCommentItemComplete.
        presenter.loadCommentItemModel(id,type,page);
    }

    @Override
    public void onLoadCareComplete(BaseModel model) {

    }

    @Override
    public void onLoadDynicDetailComplete(BaseModel<DynicDetailModel> model) {

    }

    @Override
    public void onLoadDoZanComplete(BaseModel model) {
        // The dialog opened in dianzanAction is closed before the result is checked, so it goes
        // away on success and on failure alike.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext,model.getMsg());
            // Reloads the list after a successful like so the shown comments reflect the server's
            // state.
            presenter.loadCommentItemModel(id,type,page);
        } else {
            T.showShort(mContext,model.getMsg());
        }
    }

    @Override
    public void onLoadDoCommentComplete(BaseModel model) {

    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onItemClick(CommentModel.ListsBean listsBean) {
        // Passes 2 as the like type for these comments; CommentV3Fragment passes 4 for its
        // comments.
        dianzanAction(listsBean.getId(),2);
    }

    @Override
    public void onLoadCommentItemComplete(BaseModel<CommentModel> model) {
        if (model.getSuccess() == 1) {
            List<CommentModel.ListsBean> lists = model.getData().getLists();

            // Replaces the whole list each time, which fits because only page 1 is ever requested
            // here.
            itemAdapter.setItems(lists);
        }
    }

    /**
     * These parameters shadow the fields: id is the clicked comment's id, not the item id stored
     * in the field.
     */
    private void dianzanAction(int id,int type) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id,type);
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        switch (message.action) {
            // The detail screens post commentAction after a comment (not 9, which
            // OptionItemFrag reads as a new search keyword).
            case commentAction:
                // a new comment was posted, reload the list
                presenter.loadCommentItemModel(id,type,page);
                break;
        }
    }
    /**
     * Action value that onEventMainThread matches to reload the list.
     */
    public static final int commentAction = 0x909;


    @Override
    protected int getViewId() {
        return R.layout.simple_fragment_layout;
    }
}
