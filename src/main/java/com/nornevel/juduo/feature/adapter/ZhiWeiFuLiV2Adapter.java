/*
 * Shows a list of strings in welfare item bindings that createBinding creates and onBindView
 * fills, and a tap reports the string and its position to the listener. selectPos records a
 * selected position, asks the attached AutoMoveRecycleView to adjust for it and refreshes all
 * rows.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiFuLiItemBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class ZhiWeiFuLiV2Adapter extends BaseEmptyAdapter<String, ActZhiWeiFuLiItemBinding> {

    OnItemClickListener listener;
    Context mContext;

    public ZhiWeiFuLiV2Adapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Must be set through setmAutoMoveRecycleView before selectPos runs, since selectPos calls it
     * without a null check.
     */
    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    /**
     * Starts at 0, so the first position counts as selected until selectPos is called.
     */
    int selectPos = 0;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ActZhiWeiFuLiItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_wei_fu_li_item, parent, false);
    }

    @Override
    protected void onBindView(ActZhiWeiFuLiItemBinding binding, String item, int position) {
        binding.item.setText(item);

        // position is the value captured at this bind, and the handler is replaced whenever the
        // row is bound again.
        binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
    }

    public void selectPos(int position) {
        this.selectPos = position;
        mAutoMoveRecycleView.checkAutoAdjust(position);
        // notifyDataSetChanged rebinds every row, not only the old and new selections.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String ms, int position);
    }
}
