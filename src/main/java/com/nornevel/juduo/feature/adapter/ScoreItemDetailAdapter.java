/*
 * Lists score records, showing each record's note, date and an amount signed by its type. initView
 * inflates the detail-item layout once per row view and keeps the binding in a ViewHolder tag for
 * reuse. Taps are not wired here, although a listener can be stored through setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ScoreItemDetailItemBinding;
import com.nornevel.juduo.model.ScoreDetailModel;

import java.util.List;

public class ScoreItemDetailAdapter extends BaseListAdapter<ScoreDetailModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(ScoreDetailModel.ListsBean monitor, int pos);

    }
    public ScoreItemDetailAdapter(Context context, List<ScoreDetailModel.ListsBean> list) {
        super(context, list);
    }

    class ViewHolder{
        ScoreItemDetailItemBinding binding;
        public ViewHolder(ScoreItemDetailItemBinding binding) {
            this.binding=binding;
        }

    }

    @Override
    public View initView(ScoreDetailModel.ListsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if(convertView == null){
            ScoreItemDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.score_item_detail_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.mark.setText(t.getMark());
        holder.binding.date.setText(t.getDate());
        // Type 2 puts a plus before the amount and type 1 a minus, so a price of 50 shows as "+50"
        // or "-50".
        switch (t.getType()){
            case 2:
                //加
                holder.binding.price.setText("+"+t.getPrice());
                break;
            case 1:
                holder.binding.price.setText("-"+t.getPrice());
                // Any other type leaves the price text as the view last showed it.
                break;
        }
        return holder.binding.getRoot();
    }
}
