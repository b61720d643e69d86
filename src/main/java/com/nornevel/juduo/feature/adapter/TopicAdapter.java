/*
 * Lists topics, each with a logo, a title, a content count and a follow toggle shown in one of two
 * states. initView reuses rows through the holder tag, rebinds every field and uses the model's
 * isattent flag to choose which of the two follow views is visible. A single click handler on the
 * row splits taps by view id into a type code for the listener: 1 for either follow view, 0 for
 * the row root.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActTopicItemBinding;
import com.nornevel.juduo.model.TopicModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class TopicAdapter extends BaseListAdapter<TopicModel.ListsBean>{

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public TopicAdapter(Context mContext, List<TopicModel.ListsBean> data) {
        super(mContext, data);
    }

    @Override
    public View initView(TopicModel.ListsBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            ActTopicItemBinding binding = (ActTopicItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_topic_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty picture path sets a null URI, clearing a logo left over from a recycled row.
        if (!StringUtil.isEmpty(model.getPic())) {
            holder.binding.logo.setImageURI(model.getPic());
        } else {
            holder.binding.logo.setImageURI((String) null);
        }
        holder.binding.topic.setText(model.getTopic());
        // A count of 5 shows as "5条内容".
        holder.binding.count.setText(model.getCount()+"条内容");

        // Zero shows the noAttach view and any other value shows attach, so exactly one of the two
        // is visible per row.
        if (model.getIsattent() == 0) {
            holder.binding.noAttach.setVisibility(View.VISIBLE);
            holder.binding.attach.setVisibility(View.GONE);
        } else {
            holder.binding.noAttach.setVisibility(View.GONE);
            holder.binding.attach.setVisibility(View.VISIBLE);
        }

        // Ids other than the three listed fall through the switch and the tap is ignored.
        holder.binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.attach:
                case R.id.no_attach:
                    if (listener != null) {
                        listener.onItemClick(model, 1);
                    }
                    break;
                case R.id.root:
                    if (listener != null) {
                        listener.onItemClick(model, 0);
                    }
                    break;
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActTopicItemBinding binding;

        public ViewHolder(ActTopicItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TopicModel.ListsBean model, int type);
    }
}
