/*
 * Binds RegionBean entries to rows that show the region name, and forwards a row click to the
 * registered listener with that row's bean. Row views are inflated from the shared option item
 * layout once and reused through the holder stored in the tag.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiOptionItemBinding;
import com.nornevel.juduo.model.ZhiPeiV2Model;

import java.util.List;

public class ZhiPeiAreaAdapter extends BaseListAdapter<ZhiPeiV2Model.RegionBean> {

    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ZhiPeiAreaAdapter(Context context, List<ZhiPeiV2Model.RegionBean> selectms) {
        super(context, selectms);
    }

    @Override
    public View initView(ZhiPeiV2Model.RegionBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        if (convertView == null) {
            ActZhiWeiOptionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_wei_option_item, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            // The tag carries the holder, so a recycled convertView reaches its binding without
            // inflating again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.binding.item.setText(model.getName());

        // The click handler is replaced on every bind and captures this call's model, so a
        // recycled row reports the region it shows now, not the one it first showed.
        viewHolder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(model);
            }
        });
        return viewHolder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(ZhiPeiV2Model.RegionBean model);
    }

    class ViewHolder {
        ActZhiWeiOptionItemBinding binding;

        public ViewHolder(ActZhiWeiOptionItemBinding binding) {
            this.binding = binding;
        }
    }
}
