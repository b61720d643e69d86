/*
 * Builds rows for ZhaoPinHuiModel.ListsBean entries, each showing a logo from a URL, the topic,
 * the date and the city name. The binding is created once per inflated view and cached in a
 * ViewHolder stored as the view's tag, and recycled views are only refilled. A tap is routed
 * through the binding's click variable to the listener from setListener, which receives that row's
 * item.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhaoPinHuiItemBinding;
import com.nornevel.juduo.model.ZhaoPinHuiModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhaoPinHuiAdapter extends BaseListAdapter<ZhaoPinHuiModel.ListsBean> {

    public ZhaoPinHuiAdapter(Context context, List<ZhaoPinHuiModel.ListsBean> list) {
        super(context, list);
    }

    public interface OnItemClickListener {
        public void onItemClick(ZhaoPinHuiModel.ListsBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View initView(ZhaoPinHuiModel.ListsBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActZhaoPinHuiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhao_pin_hui_item,
                    parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The radius of 5 is applied on every bind, before the picture branch, so it holds whether
        // or not a picture is loaded.
        holder.binding.logo.setRadius(5);
        // With no URL, the pending Picasso request for this reused logo view is cancelled and the
        // drawable is cleared. This keeps a late load for a previous item from showing in this
        // row.
        if (!StringUtil.isEmpty(item.getPic())) {
            Picasso.with(parent.getContext()).load(item.getPic()).into(holder.binding.logo);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.logo);
            holder.binding.logo.setImageDrawable(null);
        }
        holder.binding.topic.setText(item.getTopic());
        holder.binding.date.setText(item.getDate());
        holder.binding.cityName.setText(item.getCityname());
        // The handler captures the item bound in this call, so a recycled row reports its current
        // entry. Taps are dropped while no listener is set.
        holder.binding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhaoPinHuiItemBinding binding;

        public ViewHolder(ActZhaoPinHuiItemBinding binding) {
            this.binding = binding;
        }
    }
}
