/*
 * Shows a list of topic entries as rows that hold only the topic text. initView inflates a row
 * only when no view is recycled, keeps the binding's holder in the view tag and reads it back on
 * reuse, then sets the text.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActPublicDymnicItemBinding;
import com.nornevel.juduo.model.PublicAddTopicModel;

import java.util.List;

public class TopicItemAdapter extends BaseListAdapter<PublicAddTopicModel.ListsBean>{

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public TopicItemAdapter(Context mContext, List<PublicAddTopicModel.ListsBean> data) {
        super(mContext, data);
    }

    @Override
    public View initView(PublicAddTopicModel.ListsBean model, View convertView, ViewGroup parent, int position) {
        // The holder stays null until one branch below fills it, either from a new inflation or
        // from the tag stored at that inflation.
        ViewHolder holder = null;
        if (convertView == null) {
            ActPublicDymnicItemBinding binding = (ActPublicDymnicItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_public_dymnic_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the text is rebound, so reusing a row replaces the topic and leaves the rest of the
        // layout as inflated.
        holder.binding.htopic.setText(model.getTopic());
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActPublicDymnicItemBinding binding;

        public ViewHolder(ActPublicDymnicItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PublicAddTopicModel.ListsBean model);
    }
}
