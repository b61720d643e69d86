/*
 * Shows a list of OptionItemModel.PositionBean entries as rows holding each entry's topic, built
 * from the act_option_item layout. A holder kept in each view's tag lets recycled views skip
 * inflation. A click hands only the entry, not its position, to the listener from setListener, and
 * no row is highlighted.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActOptionItemBinding;
import com.nornevel.juduo.model.OptionItemModel;

import java.util.List;

public class OptionV2Adapter extends BaseListAdapter<OptionItemModel.PositionBean> {
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OptionV2Adapter(Context context, List<OptionItemModel.PositionBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final OptionItemModel.PositionBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        // A binding is inflated and its holder stored in the tag only when no view is given for
        // reuse. Otherwise the tagged holder is reused.
        if (convertView == null) {
            LayoutInflater viewLi = LayoutInflater.from(parent.getContext());
            ActOptionItemBinding binding = DataBindingUtil.inflate(viewLi, R.layout.act_option_item, parent, false);
            convertView = binding.getRoot();

            holder = new ViewHolder(binding);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(item.getTopic());
        // The click handler is rebound on each call so that a recycled row reports the entry it
        // shows now. With no listener set, a click does nothing.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActOptionItemBinding binding;

        public ViewHolder(ActOptionItemBinding binding) {
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(OptionItemModel.PositionBean bean);
    }
}
