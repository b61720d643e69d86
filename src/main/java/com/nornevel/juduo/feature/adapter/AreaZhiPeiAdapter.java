/*
 * Lists region entries by name in a single-line data-bound row. The binding is kept in a VH stored
 * as the view's tag, so recycled rows are rebound rather than inflated again. A click passes the
 * clicked entry to an optional OnItemClickListener.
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
import com.nornevel.juduo.model.ZhiPeiPublicModel;

import java.util.List;

public class AreaZhiPeiAdapter extends BaseListAdapter<ZhiPeiPublicModel.RegionBean> {


    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public AreaZhiPeiAdapter(Context context, List<ZhiPeiPublicModel.RegionBean> list) {
        super(context, list);
    }

    @Override
    public View initView(ZhiPeiPublicModel.RegionBean item, View convertView, ViewGroup parent, final int position) {
        final ActZhiWeiOptionItemBinding binding;
        // Inflates and tags a new row only when there is no convertView to reuse; both paths then
        // read the VH from the tag.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.act_zhi_wei_option_item, parent, false);

            convertView = binding.getRoot();
            VH vh = new VH(binding);
            convertView.setTag(vh);
        }
        VH vh = (VH) convertView.getTag();

        {
            vh.binding.item.setText(item.getName());
            // The lambda captures this row's entry and checks the listener at click time, so a
            // null listener makes the click a no-op.
            vh.binding.setClick(v -> {
                if (listener != null)
                    listener.onItemClick(item);
            });
            return vh.binding.getRoot();
        }
    }

    /**
     * Receives only the region entry; the row position is not passed.
     */
    public interface OnItemClickListener {
        void onItemClick(ZhiPeiPublicModel.RegionBean item);
    }

    /**
     * Holds the row binding as the view's tag so that recycled rows skip inflation.
     */
    class VH {
        ActZhiWeiOptionItemBinding binding;

        public VH(ActZhiWeiOptionItemBinding binding) {
            this.binding = binding;
        }
    }
}
