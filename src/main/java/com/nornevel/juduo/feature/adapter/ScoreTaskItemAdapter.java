/*
 * Lists HomeModel tasks with an icon, title, description and an action label chosen by row
 * position, and reports taps to an optional listener. initView uses the same score-item layout as
 * the product list and reuses the inflated binding through a tagged ViewHolder. The action label
 * depends on the row index and not on the model, so it expects the tasks in a fixed order.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActScoreItemBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class ScoreTaskItemAdapter extends BaseListAdapter<HomeModel> {


    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(HomeModel monitor, int pos);

    }
    public ScoreTaskItemAdapter(Context context, List<HomeModel> list) {
        super(context, list);
    }
    class ViewHolder{
        ActScoreItemBinding binding;
        public ViewHolder(ActScoreItemBinding binding) {
            this.binding=binding;
        }

    }

    @Override
    public View initView(HomeModel home, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if(convertView == null){
            ActScoreItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_score_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon comes from a drawable resource id held in the model, not from a URL.
        holder.binding.logo.setImageResource(home.getResId());
        holder.binding.topic.setText(home.getTitle());
        holder.binding.introduce.setText(home.getDesc());
        // Positions 0 to 3 each get a fixed label, meaning check in, complete, fill in and share;
        // a row at position 4 or later keeps whatever label its view had before.
        if(position==0){
            holder.binding.action.setText("去打卡");
        }else  if(position==1){
            holder.binding.action.setText("去完成");
        }else  if(position==2){
            holder.binding.action.setText("去完善");
        }else  if(position==3){
            holder.binding.action.setText("去分享");
        }

        // The lambda captures the current model and position, so it is reset on every bind.
        holder.binding.setClick(v -> {
            if(listener!=null){
                listener.onItemClick(home,position);
            }
        });
        return holder.binding.getRoot();
    }
}
