/*
 * Supplies string rows for an adapter built on BaseEmptyAdapter. Each string is bound to a text
 * view, and a tap is reported with the string and its position. Selecting a position records it,
 * asks the attached AutoMoveRecycleView to adjust to that position, then refreshes all rows, so
 * setmAutoMoveRecycleView must be called before selectPos.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActJianZhiItemItemBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class StateStopAdapter extends BaseEmptyAdapter<String, ActJianZhiItemItemBinding>{
    Context mContext;
    OnItemClickListener listener;
    /**
     * Index of the selected row, starting at the first row.
     */
    int selectPos = 0;

    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public StateStopAdapter(Context context) {
        this.mContext = context;

    }


    @Override
    protected ActJianZhiItemItemBinding createBinding(ViewGroup parent) {
        ActJianZhiItemItemBinding binding = (ActJianZhiItemItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.act_jian_zhi_item_item, parent, false);
        return binding;
    }

    /**
     * Only the text and the click are bound, so selectPos does not change how a row is drawn here.
     */
    @Override
    protected void onBindView(ActJianZhiItemItemBinding binding, String model, int position) {
        binding.item.setText(model);
        // The tap handler captures the position passed at bind time and reports that index until
        // the row is bound again.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(model, position);
            }
        });
    }


    /**
     * Stores the position, lets the attached recycle view adjust for it, then notifies that the
     * whole data set changed; with no recycle view set, the adjust call throws a
     * NullPointerException.
     */
    public void selectPos(int position) {
        selectPos = position;
        mAutoMoveRecycleView.checkAutoAdjust(selectPos);
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(String model, int position);
    }
}
