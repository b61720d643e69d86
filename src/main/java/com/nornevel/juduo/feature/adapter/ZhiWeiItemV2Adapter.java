/*
 * selectPos holds the selected position, and onBindView compares it with each row's position to
 * choose the text colour. Calling selectPos stores the new position, lets the attached
 * AutoMoveRecycleView adjust to it and redraws every row, so the old selection loses its colour.
 * Taps are only reported; the listener decides whether to call selectPos.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActOptionItemItemBinding;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

/**
 * BaseEmptyAdapter over HomeModel, showing each item's title. The selected row's title is dark and
 * a tap reports the row to the listener.
 */
public class ZhiWeiItemV2Adapter extends BaseEmptyAdapter<HomeModel, ActOptionItemItemBinding> {

    OnItemClickListener listener;
    Context mContext;

    public ZhiWeiItemV2Adapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Must be attached with setmAutoMoveRecycleView before selectPos, which calls it without
     * checking for null.
     */
    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    /**
     * Default 0 makes the first row appear selected before any selectPos call.
     */
    int selectPos = 0;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ActOptionItemItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_option_item_item, parent, false);
    }

    @Override
    protected void onBindView(ActOptionItemItemBinding binding, HomeModel item, int position) {
        binding.item.setText(item.getTitle());
        // The handler goes on the item view itself rather than through the binding's click
        // variable, and it captures this bind's position.
        binding.item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        // Both colours are set, because bound rows are reused.
        binding.item.setTextColor(mContext.getResources().getColor(selectPos == position ? R.color.f2 : R.color.f8));
    }

    public void selectPos(int position) {
        this.selectPos = position;
        mAutoMoveRecycleView.checkAutoAdjust(position);
        // A full refresh is needed because two rows change colour, the old selection and the new
        // one; moving from 0 to 3, for example, must recolour both rows.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(HomeModel ms, int position);
    }
}
