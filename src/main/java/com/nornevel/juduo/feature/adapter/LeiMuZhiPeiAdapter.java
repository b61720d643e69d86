/*
 * Renders each ZhiPeiPublicModel.CategoryBean as a row of the act_lei_mu_zhi_pei_item layout
 * through data binding, showing its topic and its count. initView inflates a binding only for a
 * new row view, keeps it in a ViewHolder stored as the view's tag, and then rebinds text and the
 * click handler on every call. Clicks go to the OnItemClickListener given to setListener; until
 * one is set, taps do nothing.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActLeiMuZhiPeiItemBinding;
import com.nornevel.juduo.model.ZhiPeiPublicModel;

import java.util.List;

public class LeiMuZhiPeiAdapter extends BaseListAdapter<ZhiPeiPublicModel.CategoryBean> {
    public LeiMuZhiPeiAdapter(Context context, List<ZhiPeiPublicModel.CategoryBean> lists) {
        super(context, lists);
    }

    @Override
    public View initView(final ZhiPeiPublicModel.CategoryBean data, View itemView, ViewGroup parent, int position) {
        ViewHolder holder;
        // A null itemView means a fresh row, so the binding is inflated without attaching it to
        // parent and its holder is stored as the tag. Any non-null itemView passed in later must
        // be a view built here, or the cast on the tag fails.
        if (itemView == null) {
            final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            ActLeiMuZhiPeiItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.act_lei_mu_zhi_pei_item, parent, false);
            itemView = binding.getRoot();
            holder = new ViewHolder(binding);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        holder.binding.item.setText(data.getTopic());
        // The count is joined with a fixed label, so a count of 5 shows as 5 directly followed by
        // that label.
        holder.binding.itemContent.setText(data.getCount() + "条内容");
        // The handler is replaced on every bind, so a reused row view reports the item it shows
        // now, not the item it was first built for.
        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(data);
            }
        });
        return holder.binding.getRoot();

    }

    class ViewHolder {
        ActLeiMuZhiPeiItemBinding binding;

        public ViewHolder(ActLeiMuZhiPeiItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ZhiPeiPublicModel.CategoryBean data);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
