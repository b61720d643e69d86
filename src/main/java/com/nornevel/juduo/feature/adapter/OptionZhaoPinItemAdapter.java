/*
 * Shows a list of CompanyCityModel.DataBean names with one row highlighted. initView inflates a
 * row or reuses a recycled one through its ViewHolder tag, then sets the name and wires the click.
 * It paints the row white with f56 text when its position equals selectPos, and grey otherwise.
 * Clicks only go to the listener. The highlight moves only when the caller passes a position to
 * selectPos, which redraws the list.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiOptionItemItemBinding;
import com.nornevel.juduo.model.CompanyCityModel;

import java.util.List;

public class OptionZhaoPinItemAdapter extends BaseListAdapter<CompanyCityModel.DataBean> {
    public OptionZhaoPinItemAdapter(Context context, List<CompanyCityModel.DataBean> funcs) {
        super(context, funcs);
    }

    /**
     * Starts at 0, so the first row is highlighted before selectPos is ever called. A value
     * outside the row range highlights none.
     */
    private int selectPos = 0;

    @Override
    public View initView(CompanyCityModel.DataBean items, View view, ViewGroup viewGroup, int i) {
        final ViewHolder holder;
        if (view == null) {
            ActZhiWeiOptionItemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.act_zhi_wei_option_item_item, viewGroup, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.binding.item.setText(items.getName());
        // Set on every bind so the lambda captures this row's current item and position, not those
        // the recycled view was first built for.
        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(items, i);
            }
        });
        // Both colors are set in each branch because a reused view keeps the colors of the row it
        // showed before.
        if (selectPos == i) {
            holder.binding.item.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(viewGroup.getContext().getResources().getColor(R.color.f56));
        } else {
            holder.binding.item.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(viewGroup.getContext().getResources().getColor(R.color.f2));
        }
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhiWeiOptionItemItemBinding binding;

        public ViewHolder(ActZhiWeiOptionItemItemBinding binding) {
            this.binding = binding;
        }
    }

    public void selectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(CompanyCityModel.DataBean item, int position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
