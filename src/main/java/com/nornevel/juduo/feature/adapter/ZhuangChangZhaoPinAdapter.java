/*
 * Shows ZhuangChangZhaoPinModel.ListsBean entries in act_zhao_pin_item rows of a BaseListAdapter
 * list, with topic as the name and remark as the description. Rows are reused through a ViewHolder
 * in the view's tag. The image is loaded with Picasso when pic is not empty, and a row tap hands
 * the whole item to the OnItemClickListener.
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
import com.nornevel.juduo.model.ZhuangChangZhaoPinModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhuangChangZhaoPinAdapter extends BaseListAdapter<ZhuangChangZhaoPinModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ZhuangChangZhaoPinAdapter(Context context, List<ZhuangChangZhaoPinModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(ZhuangChangZhaoPinModel.ListsBean item, View rootView, ViewGroup viewGroup, int position) {
        ActZhaoPinItemBinding  binding;
        ViewHolder holder;
        // A null rootView is inflated and tagged with its holder. A reused view must carry such a
        // holder, which the else branch casts back.
        if (null == rootView) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.act_zhao_pin_item
                    , viewGroup, false);
            rootView = binding.getRoot();
            holder = new ViewHolder(binding);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) rootView.getTag();
        }
        // An empty pic skips both the radius and the load, and the image view is cleared.
        if (!StringUtil.isEmpty(item.getPic())){
            // Radius 10 is applied only here and never reset, so it stays on a reused row even
            // when a later item has no pic.
            holder.binding.image.setRadius(10);
            Picasso.with(viewGroup.getContext()).load(item.getPic()).into(holder.binding.image);
        } else {
            Picasso.with(viewGroup.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }
        holder.binding.name.setText(item.getTopic());
        holder.binding.desc.setText(item.getRemark());
        // Replaced on each bind, so a tap reports this item. Taps before setListener is called do
        // nothing.
        holder.binding.setClick(view -> {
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

    public interface OnItemClickListener {
        public void onItemClick(ZhuangChangZhaoPinModel.ListsBean bean);
    }
}
