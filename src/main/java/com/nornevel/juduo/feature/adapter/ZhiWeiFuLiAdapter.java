/*
 * Inflates welfare item rows for a list of HomeModel entries, reusing each row's binding through a
 * holder stored in the view tag. Binding sets no data from the model and attaches no click
 * handler, so each row shows the layout as inflated. The listener interface carries the item
 * together with its position.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiFuLiItemBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class ZhiWeiFuLiAdapter extends BaseListAdapter<HomeModel> {

    /**
     * Stored by setListener; initView does not read it.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ZhiWeiFuLiAdapter(Context context, List<HomeModel> selectms) {
        super(context, selectms);
    }

    @Override
    public View initView(HomeModel model, View convertView, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        // Inflated only for a new row; a recycled convertView is returned with its holder as it
        // was.
        if (convertView == null) {
            ActZhiWeiFuLiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_wei_fu_li_item, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return viewHolder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(HomeModel gongXiaoGuanLiModel, int position);
    }

    class ViewHolder {
        ActZhiWeiFuLiItemBinding binding;

        public ViewHolder(ActZhiWeiFuLiItemBinding binding) {
            this.binding = binding;
        }
    }
}
