/*
 * Shows each entry's topic text in a data-bound row. The binding is kept in a VH stored as the
 * view's tag, so recycled rows are rebound rather than inflated again. Clicking a row forwards its
 * entry to an optional OnItemClickListener.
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
import com.nornevel.juduo.model.PublicTopicModel;

import java.util.List;

public class AskTopicItemAdapter extends BaseListAdapter<PublicTopicModel.ListsBean> {
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public AskTopicItemAdapter(Context context, List<PublicTopicModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(PublicTopicModel.ListsBean item, View convertView, ViewGroup parent, final int position) {
        final ActTopicItemDialogBinding binding;
        // When nothing is recycled, inflate the row and tag it with a VH, so the getTag call below
        // works on both paths.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.act_topic_item_dialog, parent, false);

            convertView = binding.getRoot();
            VH vh = new VH(binding);
            convertView.setTag(vh);
        }
        VH vh = (VH) convertView.getTag();

        {
            vh.binding.topicItem.setText(item.getTopic());
            // The bound click handler captures this row's entry; the listener is read at click
            // time, and a null listener means the click is ignored.
            vh.binding.setClick(v -> {
                if (listener != null)
                    listener.onItemClick(item);
            });

            return vh.binding.getRoot();
        }
    }

    /**
     * Gets only the entry; no position is passed.
     */
    public interface OnItemClickListener {
        void onItemClick(PublicTopicModel.ListsBean item);
    }

    /**
     * Kept as the row's tag so that recycled rows reuse the binding.
     */
    class VH {
        ActTopicItemDialogBinding binding;

        public VH(ActTopicItemDialogBinding binding) {
            this.binding = binding;
        }
    }
}
