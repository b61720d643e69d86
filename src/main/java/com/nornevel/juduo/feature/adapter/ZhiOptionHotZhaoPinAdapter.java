/*
 * Builds rows for OptionItemModel.PositionBean.FamousBean entries, each showing only an image
 * loaded from the item's picture URL. The first time a row is needed, the
 * act_zhao_pin_three_item_v layout is inflated with data binding and the binding is kept in a
 * ViewHolder set as the view's tag. Recycled views reuse that holder and only have their image
 * replaced.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhaoPinThreeItemVBinding;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhiOptionHotZhaoPinAdapter extends BaseListAdapter<OptionItemModel.PositionBean.FamousBean> {

    public ZhiOptionHotZhaoPinAdapter(Context context, List<OptionItemModel.PositionBean.FamousBean> list) {
        super(context, list);
    }

    public interface OnItemClickListener {
        public void onItemClick(OptionItemModel.PositionBean.FamousBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View initView(OptionItemModel.PositionBean.FamousBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActZhaoPinThreeItemVBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhao_pin_three_item_v,
                    parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When the URL is empty, the Picasso request that may still be pending for this reused
        // image view is cancelled before the drawable is cleared. Otherwise a download started for
        // the item the row showed before could finish later and appear in this row.
        if (!StringUtil.isEmpty(item.getPic())) {
            Picasso.with(parent.getContext()).load(item.getPic()).into(holder.binding.image);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhaoPinThreeItemVBinding binding;

        public ViewHolder(ActZhaoPinThreeItemVBinding binding) {
            this.binding = binding;
        }
    }
}
