/*
 * Shows a list of plain strings as rows holding the text itself. Row views are recycled through a
 * holder kept in the view tag, so each view is inflated once. A click passes the string and its
 * position to the listener from setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActOptionStatusItemBinding;

import java.util.List;

public class OptionStatusAdapter extends BaseListAdapter<String> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OptionStatusAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View initView(String item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        // Without a view to reuse, a binding is inflated and its holder stored in the tag. A
        // recycled view gets its holder back from the tag.
        if (convertView == null) {
            LayoutInflater viewLi = LayoutInflater.from(parent.getContext());
            ActOptionStatusItemBinding binding = DataBindingUtil.inflate(viewLi, R.layout.act_option_status_item, parent, false);
            convertView = binding.getRoot();

            holder = new ViewHolder(binding);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(item);
        // The click handler is set again on each call so that a recycled row reports the string
        // and position it shows now.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActOptionStatusItemBinding binding;

        public ViewHolder(ActOptionStatusItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Stores the given position and asks the list to redraw each visible row through initView.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String bean, int pos);
    }
}
