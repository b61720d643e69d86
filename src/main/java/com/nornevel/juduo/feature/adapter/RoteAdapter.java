/*
 * Shows a list of plain strings, with an underline view visible only on the row whose position
 * equals selectPos. createBinding inflates act_route_item. onBindView sets the text, the underline
 * and a click that passes the string and position to the listener. selectPos updates the marked
 * position, passes it to the attached AutoMoveRecycleView through checkAutoAdjust, and redraws
 * every row.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActRouteItemBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class RoteAdapter extends BaseEmptyAdapter<String, ActRouteItemBinding> {

    Context mContext;
    AutoMoveRecycleView mAutoMoveRecycleView;

    public RoteAdapter(Context context) {
        super();
        mContext = context;
    }

    /**
     * Starts at 0, so the first string is underlined before any selection is made.
     */
    int selectPos = 0;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    @Override
    protected ActRouteItemBinding createBinding(ViewGroup parent) {
        ActRouteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.act_route_item, parent, false);
        return binding;

    }

    @Override
    protected void onBindView(ActRouteItemBinding binding, String item, int position) {
        binding.item.setText(item);

        // GONE rather than INVISIBLE, so on unselected rows the line takes no layout space.
        if (selectPos == position) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }

        binding.setClick(view -> {
            if (null != listener) {
                listener.onItemClick(item, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * setmAutoMoveRecycleView must have been called first, since the view is used without a null
     * check.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(pos);
        notifyDataSetChanged();
    }
}
