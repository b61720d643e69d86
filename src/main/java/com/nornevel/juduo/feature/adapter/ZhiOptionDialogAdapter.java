/*
 * Builds rows for OptionItemModel.PositionBean entries, each showing a topic above a grid of that
 * entry's child options. Every bind gives the row's grid a new OptionDialogAdapter over
 * item.getChilds(). A tap on a child is forwarded from that inner adapter to the listener set on
 * this adapter. The row binding is cached in a ViewHolder stored as the view's tag, so recycled
 * rows are refilled rather than inflated.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiOptionDialogItemBinding;
import com.nornevel.juduo.model.OptionItemModel;

import java.util.List;

public class ZhiOptionDialogAdapter extends BaseListAdapter<OptionItemModel.PositionBean> {

    public ZhiOptionDialogAdapter(Context context, List<OptionItemModel.PositionBean> list) {
        super(context, list);
    }

    public interface OnItemClickListener {
        public void onItemClick(OptionItemModel.PositionBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View initView(OptionItemModel.PositionBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActZhiOptionDialogItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_option_dialog_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(item.getTopic());
        // A new inner adapter is created on every bind, even for recycled rows, and replaces the
        // grid's previous one, so the grid always lists the children of the item bound now.
        OptionDialogAdapter adapter = new OptionDialogAdapter(parent.getContext(), item.getChilds());
        holder.binding.gridView01.setAdapter(adapter);
        // The callback's parameter shadows the outer item, so the outer listener receives the
        // tapped child rather than the row's parent entry. The outer listener is read when the tap
        // happens, so one set later still receives it.
        adapter.setListener(new OptionDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OptionItemModel.PositionBean item) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhiOptionDialogItemBinding binding;

        public ViewHolder(ActZhiOptionDialogItemBinding binding) {
            this.binding = binding;
        }
    }
}
