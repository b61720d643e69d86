/*
 * Lists topic search results as rows with a topic name and a content count, and sends taps to an
 * optional listener along with an action code. initView inflates the topic-item layout once per
 * row view and reuses its binding through a tagged ViewHolder. A single click handler covers
 * several views in the row and tells them apart by view id.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActTopicItemItemBinding;
import com.nornevel.juduo.model.TopicModel;

import java.util.List;

public class SearchTopicAdapter extends BaseListAdapter<TopicModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        /**
         * pos is not the row index here: 0 means the row itself was tapped and 1 means a follow
         * button was tapped.
         */
        void onItemTopicClick(TopicModel.ListsBean monitor, int pos);

    }
    public SearchTopicAdapter(Context context, List<TopicModel.ListsBean> list) {
        super(context, list);
    }
    class ViewHolder{
        ActTopicItemItemBinding binding;
        public ViewHolder(ActTopicItemItemBinding binding) {
            this.binding=binding;
        }

    }

    @Override
    public View initView(TopicModel.ListsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if(convertView == null){
            ActTopicItemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_topic_item_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.topic.setText(t.getTopic());
        // A count of 12 shows as "12条内容".
        holder.binding.count.setText(t.getCount()+"条内容");
        holder.binding.setClick(v -> {
            // The same handler serves the root and both follow buttons; taps on any other id do
            // nothing.
            switch (v.getId()){
                case R.id.root:
                    if(listener!=null){
                        listener.onItemTopicClick(t,0);
                    }
                    break;
                case R.id.attach:
                // attach and no_attach share one branch, so either follow state reports code 1 and
                // the listener must work out the action itself.
                case R.id.no_attach:
                    if(listener!=null){
                        listener.onItemTopicClick(t,1);
                    }
                    break;
            }

        });
        return holder.binding.getRoot();
    }
}
