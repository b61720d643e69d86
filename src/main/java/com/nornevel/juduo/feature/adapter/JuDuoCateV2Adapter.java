/*
 * Shows each ZhuangChangZhaoPinItemModel.CategoryBean as a cell with a picture loaded by Picasso
 * from getPic() and the item's topic as its name, reusing recycled cells through the ViewHolder
 * stored in the view tag. Tapping a cell passes the bound item, without its position, to the
 * listener set through setListener. Clicks are dropped while no listener is set.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActItemJuDuoCateVBinding;
import com.nornevel.juduo.model.ZhuangChangZhaoPinItemModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class JuDuoCateV2Adapter extends BaseListAdapter<ZhuangChangZhaoPinItemModel.CategoryBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public JuDuoCateV2Adapter(Context context, List<ZhuangChangZhaoPinItemModel.CategoryBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final ZhuangChangZhaoPinItemModel.CategoryBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;

        if (convertView == null) {
            ActItemJuDuoCateVBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_item_ju_duo_cate_v, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty pic skips loading. The pending request for this ImageView is cancelled first,
        // so an older load can't land on the reused cell, and then the image is cleared.
        if (!StringUtil.isEmpty(t.getPic())) {
            Picasso.with(parent.getContext()).load(t.getPic()).into(holder.binding.image);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }
        holder.binding.name.setText(t.getTopic());

        // The handler is installed afresh on each bind, so the lambda captures the item t that the
        // cell now shows.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(t);
            }
        });

        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActItemJuDuoCateVBinding binding;

        public ViewHolder(ActItemJuDuoCateVBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ZhuangChangZhaoPinItemModel.CategoryBean item);
    }
}
