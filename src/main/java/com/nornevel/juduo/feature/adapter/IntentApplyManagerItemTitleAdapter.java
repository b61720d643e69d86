/*
 * Shows HomeModel titles as a row of tabs and highlights the one at selectPos with colour f2 and a
 * visible itemPos marker, while the rest use f8 with the marker invisible. BaseEmptyAdapter drives
 * createBinding and onBindView; a tap passes the model and position to the listener;
 * selectPos(int) stores the new selection, asks the AutoMoveRecycleView to adjust to it, and
 * rebinds all items so only one tab stays highlighted.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.IntentApplyManagerItemBinding;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class IntentApplyManagerItemTitleAdapter extends BaseEmptyAdapter<HomeModel, IntentApplyManagerItemBinding> {

    OnItemClickListener listener;
    Context mContext;
    /**
     * Starts at 0, so the first title is highlighted before any selection is made.
     */
    int selectPos = 0;

    /**
     * Must be set through setmAutoMoveRecycleView before selectPos(int) is called, since that
     * method uses it without a null check.
     */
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

    public IntentApplyManagerItemTitleAdapter(Context context) {
        this.mContext = context;
    }
    @Override
    protected IntentApplyManagerItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.intent_apply_manager_item, parent, false);
    }

    @Override
    protected void onBindView(IntentApplyManagerItemBinding binding, HomeModel model, final int position) {
        binding.item.setText(model.getTitle());
        // A tap only notifies the listener; the highlight moves only when selectPos(int) is
        // called.
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null)
                    listener.onItemClick(model,position);
            }
        });
        if(selectPos==position){
            binding.item.setTextColor(mContext.getResources().getColor(R.color.f2));
            binding.itemPos.setVisibility(View.VISIBLE);
        }else {
            binding.item.setTextColor(mContext.getResources().getColor(R.color.f8));
            // INVISIBLE keeps the marker's space, so tabs do not shift when the selection changes.
            binding.itemPos.setVisibility(View.INVISIBLE);
        }
    }

    public void selectPos(int pos){
        this.selectPos = pos;
        // checkAutoAdjust is given the new position before the rebind.
        mAutoMoveRecycleView.checkAutoAdjust(pos);
        // Rebinding every item clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(HomeModel model, int position);
    }
}
