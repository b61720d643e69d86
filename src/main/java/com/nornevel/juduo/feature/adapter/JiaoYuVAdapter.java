/*
 * Inflates rows from the act_jiao_yu_item_v layout for a list of HomeModel, reusing a recycled row
 * through the ViewHolder stored in its tag. initView writes nothing from the item, so every row
 * shows the layout's own content.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActJiaoYuItemVBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class JiaoYuVAdapter extends BaseListAdapter<HomeModel> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public JiaoYuVAdapter(Context context, List<HomeModel> list) {
        super(context, list);
    }

    @Override
    public View initView(final HomeModel t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        // When convertView is not null, its tag must be a ViewHolder set by this method, or the
        // cast throws ClassCastException.
        if (convertView == null) {
            ActJiaoYuItemVBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_jiao_yu_item_v, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This is the same view as convertView after the branch above.
        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActJiaoYuItemVBinding binding;

        public ViewHolder(ActJiaoYuItemVBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomeModel item, int position);
    }
}
