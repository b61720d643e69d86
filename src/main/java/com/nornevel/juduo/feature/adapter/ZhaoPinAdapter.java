/*
 * Builds rows for HomePageModel.SpecialBean entries, each showing an image loaded from a URL, the
 * topic as the name and the remark as the description. A ViewHolder stored in the view's tag keeps
 * each row's binding, so a recycled view is refilled rather than inflated again. Tapping a row
 * calls the listener set through setListener with that row's item, routed through the binding's
 * click variable.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhaoPinItemBinding;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhaoPinAdapter extends BaseListAdapter<HomePageModel.SpecialBean> {

    public ZhaoPinAdapter(Context context, List<HomePageModel.SpecialBean> list) {
        super(context, list);
    }

    public interface OnItemClickListener {
        public void onItemClick(HomePageModel.SpecialBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View initView(HomePageModel.SpecialBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActZhaoPinItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhao_pin_item,
                    parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A radius of 10 is set only on the branch that loads a picture. Otherwise any Picasso
        // request still pending for this reused view is cancelled and the image is cleared, so an
        // earlier item's picture cannot appear late in this row.
        if (!StringUtil.isEmpty(item.getPic())) {
            holder.binding.image.setRadius(10);
            Picasso.with(parent.getContext()).load(item.getPic()).into(holder.binding.image);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }
        holder.binding.name.setText(item.getTopic());
        holder.binding.desc.setText(item.getRemark());
        // Each bind installs a fresh handler that captures the current item. If no listener has
        // been set, a tap does nothing.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhaoPinItemBinding binding;

        public ViewHolder(ActZhaoPinItemBinding binding) {
            this.binding = binding;
        }
    }
}
