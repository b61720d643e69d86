/*
 * Shows a list of strings as tappable rows on top of BaseEmptyAdapter, which gets row bindings
 * from createBinding and fills them through onBindView. A tap reports the string and its position
 * to the optional listener. selectPos stores a new index, lets the attached AutoMoveRecycleView
 * adjust to it, and redraws all rows.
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

public class WelfareAdapter extends BaseEmptyAdapter<String, ActJianZhiItemItemBinding> {

    Context mContext;
    /**
     * Must be set through setmAutoMoveRecycleView before selectPos is called, since selectPos
     * dereferences it without a check.
     */
    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    public WelfareAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public interface OnItemClickListener {
        void onItemClick(String range, int position);
    }

    /**
     * Selected index, starting at 0; selectPos writes it and hands it to checkAutoAdjust.
     */
    int selectPos = 0;

    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected ActJianZhiItemItemBinding createBinding(ViewGroup parent) {
        ActJianZhiItemItemBinding postItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_jian_zhi_item_item, parent, false);
        return postItemBinding;
    }

    @Override
    protected void onBindView(ActJianZhiItemItemBinding viewBinding, String item, int position) {
        viewBinding.item.setText(item);

        // Rebound on each bind so the captured text and position match what the row now shows.
        viewBinding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });

    }

    /**
     * The index is stored first, so both checkAutoAdjust and the full redraw see the new value.
     */
    public void selectPos(int p) {
        selectPos = p;
        mAutoMoveRecycleView.checkAutoAdjust(selectPos);
        notifyDataSetChanged();
    }
}
