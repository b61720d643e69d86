/*
 * Shows HomeModel titles as chips, with exactly one highlighted when selectPos is in range. The
 * chip at selectPos gets the orange background and white text, and every other chip gets the gray
 * background and dark text. Rows come from BaseEmptyAdapter through createBinding and onBindView,
 * and taps go to an optional listener with the item and its position. selectPos changes the
 * selection, lets the attached AutoMoveRecycleView adjust to it, and redraws every row.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActWenDaItemBinding;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class WenDaAdapter extends BaseEmptyAdapter<HomeModel, ActWenDaItemBinding> {

    Context mContext;
    /**
     * Must be set through setmAutoMoveRecycleView before selectPos is called, since selectPos
     * dereferences it.
     */
    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    public WenDaAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public interface OnItemClickListener {
        void onItemClick(HomeModel range, int position);
    }

    /**
     * Starts at 0, so the first chip is highlighted before any selection; an index outside the
     * list highlights none.
     */
    int selectPos = 0;

    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected ActWenDaItemBinding createBinding(ViewGroup parent) {
        ActWenDaItemBinding postItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_wen_da_item, parent, false);
        return postItemBinding;
    }

    @Override
    protected void onBindView(ActWenDaItemBinding viewBinding, HomeModel item, int position) {
        // Both branches set background and text color, so a reused row never keeps the highlight
        // of the item it showed before.
        if (selectPos == position) {
            viewBinding.item.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shape_concer_orange_20));
            viewBinding.item.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewBinding.item.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shape_concer_gray_20));
            viewBinding.item.setTextColor(mContext.getResources().getColor(R.color.font_black_6));
        }

        viewBinding.item.setText(item.getTitle());
        viewBinding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });

    }

    /**
     * notifyDataSetChanged rebinds every row, not just the new one, which is what removes the
     * highlight from the previously selected chip.
     */
    public void selectPos(int p) {
        selectPos = p;
        mAutoMoveRecycleView.checkAutoAdjust(selectPos);
        notifyDataSetChanged();
    }
}
