/*
 * Lists exchangeable ProductsBean items, each with a title, intro text and a picture loaded by
 * Picasso, and reports taps to an optional listener. initView inflates the score-item layout once
 * per row view, keeps its binding in a ViewHolder tag, then rewrites every field on each bind. The
 * listener is set separately through setListener and is read when a tap happens.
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
import com.nornevel.juduo.model.ScoreExchangeModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ScoreItemAdapter extends BaseListAdapter<ScoreExchangeModel.ProductsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(ScoreExchangeModel.ProductsBean monitor, int pos);

    }
    public ScoreItemAdapter(Context context, List<ScoreExchangeModel.ProductsBean> list) {
        super(context, list);
    }

    class ViewHolder{
        ActScoreItemBinding binding;
        public ViewHolder(ActScoreItemBinding binding) {
            this.binding=binding;
        }

    }

    @Override
    public View initView(ScoreExchangeModel.ProductsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if(convertView == null){
            ActScoreItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_score_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.topic.setText(t.getTopic());
        holder.binding.introduce.setText(t.getIntro());
        // StringUtil.isEmpty decides whether there is a picture URL to load.
        if(!StringUtil.isEmpty(t.getPic()))
        {
            Picasso.with(parent.getContext()).load(t.getPic()).into(holder.binding.logo);
        }
        else
        {
            // Cancelling first stops an earlier load for a reused ImageView from landing after the
            // picture is cleared, so the row does not show another product's image.
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.logo);
            holder.binding.logo.setImageDrawable(null);
        }
        // A null listener makes the tap do nothing.
        holder.binding.setClick(v -> {
            if(listener!=null){
                listener.onItemClick(t,position);
            }
        });
        return holder.binding.getRoot();
    }
}
