/*
 * Shows each entry's topic and answer count in a data-bound row. The binding is kept in a VH
 * stored as the view's tag, so recycled rows are rebound rather than inflated again. The row's
 * bound click is forwarded, together with the entry, to an optional listener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActAnswerItemBinding;
import com.nornevel.juduo.model.AnswerModel;

import java.util.List;

public class AnswerItemAdapter extends BaseListAdapter<AnswerModel.ListsBean> {
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public AnswerItemAdapter(Context context, List<AnswerModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(AnswerModel.ListsBean item, View convertView, ViewGroup parent, final int position) {
        final ActAnswerItemBinding binding;
        // A null convertView means a new row: inflate it and tag it with a VH, so that the getTag
        // call below succeeds either way.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.act_answer_item, parent, false);

            convertView = binding.getRoot();
            VH vh = new VH(binding);
            convertView.setTag(vh);
        }
        VH vh = (VH) convertView.getTag();

        {
            vh.binding.topic.setText(item.getTopic());
            // Appending "" turns the count into text, so 12 shows "12"; if the count is an int,
            // passing it alone to setText would make it be read as a resource id.
            vh.binding.count.setText(item.getAnswercount() + "");


            // The listener is read when the click happens, so it may be set after binding, and a
            // click is ignored while it is null.
            vh.binding.setClick(v -> {
                if (listener != null)
                    listener.onItemClick(item);
            });

            return vh.binding.getRoot();
        }
    }


    public interface OnItemClickListener {
        void onItemClick(AnswerModel.ListsBean item);
    }

    /**
     * Row holder kept as the view's tag for reuse.
     */
    class VH {
        ActAnswerItemBinding binding;

        public VH(ActAnswerItemBinding binding) {
            this.binding = binding;
        }
    }
}
