/*
 * Shows a list of HomeModel titles with one selected entry, using the act_zhao_kao_gonggao_item
 * layout through BaseEmptyAdapter's createBinding and onBindView hooks. The selected index is held
 * in selectPos; onBindView picks the text color and the visibility of the itemPos marker from it.
 * selectPos(int) moves the selection, asks the attached AutoMoveRecycleView to adjust to that
 * position, and redraws every row. setmAutoMoveRecycleView must therefore be called before the
 * first selectPos call.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActZhaoKaoGonggaoItemBinding;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class ManagerZhiWeiAdapter extends BaseEmptyAdapter<HomeModel, ActZhaoKaoGonggaoItemBinding> {

    Context mContext;

    OnItemClickListener listener;
    /**
     * Starts at 0, so the first row shows as selected before any call to selectPos.
     */
    int selectPos = 0;
    AutoMoveRecycleView mAutoMoveRecycleView;

    public ManagerZhiWeiAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    @Override
    protected ActZhaoKaoGonggaoItemBinding createBinding(ViewGroup group) {
        ActZhaoKaoGonggaoItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.act_zhao_kao_gonggao_item, group, false);
        return bind;
    }

    @Override
    protected void onBindView(ActZhaoKaoGonggaoItemBinding binding, HomeModel data, int position) {

        binding.item.setText(data.getTitle());
        binding.setClick(v -> {
            if (null != listener) {
                // position is the value captured when this row was bound; it is passed with the
                // title's model so the listener can call selectPos with it.
                listener.onItemClick(data, position);
            }
        });
        if (selectPos == position) {
            binding.item.setTextColor(mContext.getResources().getColor(R.color.f2));
            binding.itemPos.setVisibility(View.VISIBLE);
        } else {
            binding.item.setTextColor(mContext.getResources().getColor(R.color.f8));
            binding.itemPos.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomeModel homeModel, int pos);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Calls checkAutoAdjust on mAutoMoveRecycleView without a null check, so a view must be
     * attached first. notifyDataSetChanged rebinds all rows so the old selection loses its color
     * and marker.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(pos);
        notifyDataSetChanged();
    }
}
