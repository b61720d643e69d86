/*
 * Shows the topic text of each PublicAddTopicModel.ListsBean in its own row. initView reuses a
 * recycled row through the ViewHolder kept in its tag, or inflates a new one. It then sets the
 * text and binds a click that hands the row's item, without a position, to the listener. With no
 * listener set, clicks do nothing.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActTopicItemDialogBinding;
import com.nornevel.juduo.model.PublicAddTopicModel;

import java.util.List;

public class PublicTopicItemAdapter extends BaseListAdapter<PublicAddTopicModel.ListsBean> {
    public PublicTopicItemAdapter(Context context, List<PublicAddTopicModel.ListsBean> funcs) {
        super(context, funcs);
    }

    /**
     * Receives only the clicked item, not its position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(PublicAddTopicModel.ListsBean banks);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(PublicAddTopicModel.ListsBean items, View view, ViewGroup parent, int position) {
        ViewHolder holder;
        if (view == null) {
            ActTopicItemDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.act_topic_item_dialog, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.binding.topicItem.setText(items.getTopic());
        // Rebound on every call so a reused row reports the item it shows now, rather than the one
        // it was first created for.
        holder.binding.setClick(view1 -> {
            if (null != listener) {
                listener.onItemClick(items);
            }
        });
        return holder.binding.getRoot();
    }

    /**
     * Holds the row binding so that reusing a row avoids inflating the layout again.
     */
    class ViewHolder {
        ActTopicItemDialogBinding binding;

        public ViewHolder(ActTopicItemDialogBinding binding) {
            this.binding = binding;
        }
    }
}
