/*
 * Lists topics with a logo, a title and a content count, and reports a tap on any row to the
 * listener with that row's model. initView reuses the row through the holder stored in the view
 * tag and rebinds all three fields on each call, so recycled rows show the current entry.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActTopicTiItemBinding;
import com.nornevel.juduo.model.HuaTiModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class TopicTiAdapter extends BaseListAdapter<HuaTiModel.ListsBean>{

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public TopicTiAdapter(Context mContext, List<HuaTiModel.ListsBean> data) {
        super(mContext, data);
    }

    @Override
    public View initView(HuaTiModel.ListsBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            ActTopicTiItemBinding binding = (ActTopicTiItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_topic_ti_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A missing picture path sets a null URI, clearing the logo left by a recycled row.
        if (!StringUtil.isEmpty(model.getPic())) {
            holder.binding.logo.setImageURI(model.getPic());
        } else {
            holder.binding.logo.setImageURI((String) null);
        }
        holder.binding.topic.setText(model.getTopic());
        // A count of 8 shows as "8条内容".
        holder.binding.count.setText(model.getCount()+"条内容");

        // The handler goes through the binding's click variable and is rebound each time so it
        // captures this row's model; the listener is read only when tapped, so with no listener
        // set the tap is ignored.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(model);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActTopicTiItemBinding binding;

        public ViewHolder(ActTopicTiItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HuaTiModel.ListsBean model);
    }
}
