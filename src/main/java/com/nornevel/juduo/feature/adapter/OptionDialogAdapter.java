/*
 * Lists OptionItemModel.PositionBean entries as single-text rows of the
 * act_option_item_dialog_item layout, each showing the entry's topic. initView inflates rows when
 * none is given and otherwise reuses the ViewHolder saved in the view's tag. A tap passes the
 * row's bean to onItemClick of the listener set with setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActOptionItemDialogItemBinding;
import com.nornevel.juduo.model.OptionItemModel;

import java.util.List;

public class OptionDialogAdapter extends BaseListAdapter<OptionItemModel.PositionBean> {
    public OptionDialogAdapter(Context context, List<OptionItemModel.PositionBean> positionBeans) {
        super(context, positionBeans);
    }
    /**
     * Stays null until setListener is called; taps are dropped while it is null.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public View initView(OptionItemModel.PositionBean data, View view, ViewGroup container, int position) {
        ViewHolder holder;
        // Only a null view leads to inflation; the new holder is stored in the root's tag so that
        // later reuse can skip the layout lookup.
        if (view == null) {
            ActOptionItemDialogItemBinding inflate = (ActOptionItemDialogItemBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.act_option_item_dialog_item, container, false);
            view = inflate.getRoot();
            holder = new ViewHolder(inflate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Overwrites the text on each bind, so a recycled row never keeps a previous entry's
        // topic.
        holder.binding.item.setText(data.getTopic());
        // The click handler is rebuilt per bind so it captures the bean now shown at this
        // position.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
        return holder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(OptionItemModel.PositionBean data);

    }

    class ViewHolder{
        ActOptionItemDialogItemBinding binding;

        public ViewHolder(ActOptionItemDialogItemBinding binding) {
            this.binding = binding;
        }
    }
}
