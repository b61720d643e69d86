/*
 * Shows a list of OptionItemModel.PositionBean entries as rows holding each entry's topic, with at
 * most one row highlighted as selected. Row views are reused through a holder kept in the view
 * tag, so each view is inflated only once. A click sends the entry and its position to the
 * listener from setListener and does not change the highlight. The caller moves the highlight with
 * selectPos, which redraws the visible rows.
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
import com.nornevel.juduo.model.OptionItemModel;

import java.util.List;

public class OptionItemV2Adapter extends BaseListAdapter<OptionItemModel.PositionBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OptionItemV2Adapter(Context context, List<OptionItemModel.PositionBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final OptionItemModel.PositionBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        // A null convertView leads to inflating a binding and tagging the new root with its
        // holder. A recycled view reuses the holder from its tag.
        if (convertView == null) {
            LayoutInflater viewLi = LayoutInflater.from(parent.getContext());
            ActZhiWeiOptionItemItemBinding binding = DataBindingUtil.inflate(viewLi, R.layout.act_zhi_wei_option_item_item, parent, false);
            convertView = binding.getRoot();

            holder = new ViewHolder(binding);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(item.getTopic());

        // The click handler is rebound on each call, because recycled rows change the position
        // they stand for.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        // Both colors are written in both branches. Without that, a reused view could still look
        // selected at a position that is not selected.
        if (selectPos == position) {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f56));
        } else {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f2));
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
        void onItemClick(OptionItemModel.PositionBean bean, int pos);
    }

    /**
     * Starts at -1, which matches no position, so no row is highlighted at first.
     */
    private int selectPos = -1;
}
