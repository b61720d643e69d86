/*
 * Shows the topic text of each PublicTopicModel.ListsBean and passes row clicks to the listener
 * with item and position. createBinding inflates the row layout and onBindView fills it. selectPos
 * stores a position, hands it to the attached AutoMoveRecycleView through checkAutoAdjust, and
 * redraws all rows.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActPublicTopicItemBinding;
import com.nornevel.juduo.model.PublicTopicModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class PublicTopicAdapter extends BaseEmptyAdapter<PublicTopicModel.ListsBean, ActPublicTopicItemBinding> {
    Context mContext;
    AutoMoveRecycleView mAutoMoveRecycleView;

    public PublicTopicAdapter(Context context) {
        super();
        mContext = context;
    }

    int selectPos = 0;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    @Override
    protected ActPublicTopicItemBinding createBinding(ViewGroup parent) {
        ActPublicTopicItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.act_public_topic_item, parent, false);
        return binding;
    }

    @Override
    protected void onBindView(ActPublicTopicItemBinding binding, PublicTopicModel.ListsBean item, int position) {
        binding.htopic.setText(item.getTopic());

        // The click lambda is rebuilt on each bind so it reports the item and position of the
        // current bind.
        binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(item, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(PublicTopicModel.ListsBean item, int position);
    }

    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * setmAutoMoveRecycleView must be called before this, since the view is used with no null
     * check. checkAutoAdjust gets the same position that is stored as the selection.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(pos);
        notifyDataSetChanged();
    }
}
