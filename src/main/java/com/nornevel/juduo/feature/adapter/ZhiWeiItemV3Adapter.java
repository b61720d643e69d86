/*
 * Feeds strings into rows built by BaseEmptyAdapter's createBinding and onBindView hooks, and
 * keeps one highlighted index. Changing it runs a fixed sequence in selectPos: store the index,
 * let the attached AutoMoveRecycleView adjust to it, then rebind every row so the colours follow.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActOptionItemItemBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

/**
 * Binds each string to the single text view in act_option_item_item. Selection is set only through
 * selectPos and shown in the text colour; a tap reports the row to the listener.
 */
public class ZhiWeiItemV3Adapter extends BaseEmptyAdapter<String, ActOptionItemItemBinding> {
    /**
     * Starts at 0, so the first row is highlighted before any selectPos call. No range check is
     * made, and a value that matches no position leaves every row in the unselected colour.
     */
    int selectPos = 0;
    OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    AutoMoveRecycleView mAutoMoveRecycleView;
    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    Context mContext;

    public ZhiWeiItemV3Adapter(Context mContext) {
        super();
        this.mContext = mContext;
    }
    @Override
    protected ActOptionItemItemBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.act_option_item_item, parent, false);
    }

    @Override
    protected void onBindView(ActOptionItemItemBinding binding,String item,int position) {
        binding.item.setText(item);
        // The lambda captures this bind's item and position, and it is replaced each time the row
        // is rebound.
        binding.item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        // Both colours are set, because bound rows are reused.
        binding.item.setTextColor(mContext.getResources().getColor(selectPos == position ? R.color.f2 : R.color.f8));
    }

    /**
     * setmAutoMoveRecycleView must be called first, because this method dereferences that field
     * before refreshing.
     */
    public void selectPos(int pos) {
        this.selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(pos);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void onItemClick(String t, int pos);
    }
}
