/*
 * Shows a ranked list of SportModel topics, each with its rank number, topic and heat count, and
 * reports taps to an optional listener. initView inflates the sport-item layout once per row view
 * and reuses the binding through a tagged ViewHolder.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActSportItemBinding;
import com.nornevel.juduo.model.SportModel;

import java.util.List;

public class SportAdapter extends BaseListAdapter<SportModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemSportClick(SportModel.ListsBean monitor, int pos);

    }
    public SportAdapter(Context context, List<SportModel.ListsBean> list) {
        super(context, list);
    }
    class ViewHolder{
        ActSportItemBinding binding;
        public ViewHolder(ActSportItemBinding binding) {
            this.binding=binding;
        }

    }

    @Override
    public View initView(SportModel.ListsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if(convertView == null){
            ActSportItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_sport_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The handler captures this bind's item and position, so a recycled row reports the row it
        // now shows.
        holder.binding.setClick(v -> {
            if(listener!=null){
                listener.onItemSportClick(t,position);
            }
        });
        // The rank is the zero-based position plus one, so the first row shows "1".
        holder.binding.pos.setText((position+1)+"");
        holder.binding.topic.setText(t.getTopic());
       // A count of 300 shows as "300热度".
       holder.binding.hot.setText(t.getCount() +"热度");

        return holder.binding.getRoot();
    }
}
