/*
 * Builds rows for HomeModel items, each showing a local image resource, a title as the topic and a
 * description. The inflated binding is cached in a ViewHolder stored in the view's tag, so a
 * recycled view only has its fields overwritten. A tap on the row is sent through the binding's
 * click variable to the listener from setListener, along with the item and its position.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActFindSchoolZhaoItemBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class ZhaoXiaoZhaoAdapter extends BaseListAdapter<HomeModel> {

    public ZhaoXiaoZhaoAdapter(Context context, List<HomeModel> list) {
        super(context, list);
    }

    public interface OnItemClickListener {
        public void onItemClick(HomeModel item, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View initView(HomeModel item, View convert, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convert == null) {
            ActFindSchoolZhaoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.act_find_school_zhao_item, parent, false);
            convert = binding.getRoot();
            holder = new ViewHolder(binding);
            convert.setTag(holder);
        } else {
            holder = (ViewHolder) convert.getTag();
        }
        // The image comes from the item's resource id and not from a URL, so it is set directly
        // without a network load and needs no cancelling when the row is reused.
        holder.binding.image.setImageResource(item.getResId());
        holder.binding.topic.setText(item.getTitle());
        holder.binding.desc.setText(item.getDesc());
        // The lambda captures the item and position of this bind, so a reused row reports what it
        // currently shows. With no listener set, the tap is ignored.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActFindSchoolZhaoItemBinding binding;

        public ViewHolder(ActFindSchoolZhaoItemBinding binding) {
            this.binding = binding;
        }
    }
}
