/*
 * Draws each HomeModel as a cell with an image taken from a resource id and the item's title,
 * reusing recycled cells through the ViewHolder kept in the view tag. A click handler created on
 * each bind hands the bound item, without its position, to the listener given to setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActItemJuDuoCateBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class JuDuoCateAdapter extends BaseListAdapter<HomeModel> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public JuDuoCateAdapter(Context context, List<HomeModel> list) {
        super(context, list);
    }

    @Override
    public View initView(final HomeModel t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;

        if (convertView == null) {
            ActItemJuDuoCateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_item_ju_duo_cate, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getResId() must return a valid drawable resource id, since setImageResource receives
        // whatever int it returns.
        holder.binding.image.setImageResource(t.getResId());
        holder.binding.name.setText(t.getTitle());

        // The handler is rebuilt on every bind so a reused cell reports its current item. The
        // listener field is read at click time, and while it is null clicks do nothing.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(t);
            }
        });

        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActItemJuDuoCateBinding binding;

        public ViewHolder(ActItemJuDuoCateBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomeModel item);
    }
}
