/*
 * Supplies the row views for a list of HomeModel items. Each row is inflated from the
 * act_work_jing_li_item_v layout through data binding, and its binding is kept in a ViewHolder
 * stored as the view's tag. When a recycled view is passed in, it is reused as is. No item data is
 * written into the layout here, so every row shows only what the layout itself declares.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActWorkJingLiItemVBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class WorkJingLiVAdapter extends BaseListAdapter<HomeModel> {

    public WorkJingLiVAdapter(Context context, List<HomeModel> list) {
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
    public View initView(HomeModel item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActWorkJingLiItemVBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_work_jing_li_item_v,
                    parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the ViewHolder attached on the inflate branch, so this cast
            // holds as long as the list only hands back views this adapter created.
            holder = (ViewHolder) convertView.getTag();
        }
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActWorkJingLiItemVBinding binding;

        public ViewHolder(ActWorkJingLiItemVBinding binding) {
            this.binding = binding;
        }
    }
}
