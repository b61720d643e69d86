/*
 * Shows the comment list of one question-and-answer entry, identified by the type and id given to
 * newInstance, and lets the user like a comment by clicking it. init reads the arguments, and
 * setListener then wires an empty adapter and a WenDaDetailPresenter and requests page 1. The
 * presenter answers through onLoadWenDaCommentComplete. A like shows the loading dialog, and
 * onLoadDoZanComplete dismisses it and reloads on success. An event message with action 304 also
 * reloads the list.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.contact.WenDaDetailContact;
import com.nornevel.juduo.databinding.SimpleFragmentLayoutBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.DynicItemWenDaAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.QuestionDetailModel;
import com.nornevel.juduo.model.WenDaCommentModel;
import com.nornevel.juduo.presenter.WenDaDetailPresenter;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

public class CommentV3Fragment extends BaseWithOutTitleFragment<SimpleFragmentLayoutBinding> implements
        DynicItemWenDaAdapter.OnItemClickListener, WenDaDetailContact.View {

    private SimpleFragmentLayoutBinding binding;
    private DynicItemWenDaAdapter wenDaAdapter;
    private WenDaDetailContact.Presenter presenter;
    int id, type;

    /**
     * Decides in onLoadWenDaCommentComplete whether results replace the list or extend it.
     */
    int page = 1;
    /**
     * The arguments are read back in init through getArguments().
     */
    public static CommentV3Fragment newInstance(int type, int id) {
        CommentV3Fragment imagePageFragment = new CommentV3Fragment();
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
        // The adapter starts with no items; onLoadWenDaCommentComplete fills it.
        wenDaAdapter = new DynicItemWenDaAdapter(mContext,null);
        binding.listView.setAdapter(wenDaAdapter);
        wenDaAdapter.setListener(this);
        presenter = new WenDaDetailPresenter(this);
        presenter.loadWenDaQoracommentlModel(id,type,page);
    }

    @Override
    public void onLoadCareComplete(BaseModel model) {

    }

    @Override
    public void onLoadWenDaDetailComplete(BaseModel<QuestionDetailModel> model) {

    }

    @Override
    public void onLoadDoZanComplete(BaseModel model) {
        // Closes the dialog shown by dianzanAction on success and on failure alike.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext,model.getMsg());
            // Refetches the current page after a successful like so the shown counts come from the
            // server.
            presenter.loadWenDaQoracommentlModel(id,type,page);
        } else {
            T.showShort(mContext,model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadTouPiaoComplete(BaseModel model) {

    }

    @Override
    public void onItemClick(WenDaCommentModel.ListsBean listsBean) {
        dianzanAction(listsBean.getId());
    }

    @Override
    public void onLoadWenDaCommentComplete(BaseModel<WenDaCommentModel> model) {
        if (model.getSuccess() == 1) {
            List<WenDaCommentModel.ListsBean> lists = model.getData().getLists();

            // Page 1 replaces the adapter contents. On later pages, a null or empty result only
            // shows a toast that there are no more comments, and otherwise the items are appended.
            // For example, page 2 returning 0 items leaves the list as it was.
            if(page == 1){
                wenDaAdapter.setItems(lists);
            }else {
                if(lists == null || lists.size() == 0){
                    T.showShort(mContext,"无更多评论");
                }else{
                    wenDaAdapter.addItem(lists);
                }
            }
        }
    }

    /**
     * The like type is fixed at 4 here, unlike CommentFragment, which passes 2.
     */
    private void dianzanAction(int id) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id,4);
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        switch (message.action) {
            case action:
                // a new comment was posted, reload the list
                presenter.loadWenDaQoracommentlModel(id,type,page);
                break;
        }
    }
    /**
     * Action value matched in onEventMainThread to reload the comments.
     */
    public static final int action = 304;


    @Override
    protected int getViewId() {
        return R.layout.simple_fragment_layout;
    }
}
