/*
 * Inflates an act_qiu_zhi_choose_item row for each HomeModel position, or reuses a recycled one
 * through the ViewHolder kept in its tag. initView fills nothing from the item, so every row shows
 * its layout as inflated. A listener can be stored through setListener, but initView binds no
 * click to it.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActQiuZhiChooseItemBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class QiuZhiChooseAdapter extends BaseListAdapter<HomeModel> {
    public QiuZhiChooseAdapter(Context context, List<HomeModel> funcs) {
        super(context, funcs);
    }

    @Override
    public View initView(HomeModel items, View view, ViewGroup viewGroup, int i) {
        ViewHolder holder;
        // Inflating only when view is null lets the list reuse rows. The tag must hold this
        // class's ViewHolder for the cast below.
        if (view == null) {
            ActQiuZhiChooseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.act_qiu_zhi_choose_item, viewGroup, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActQiuZhiChooseItemBinding binding;

        public ViewHolder(ActQiuZhiChooseItemBinding binding) {
            this.binding = binding;
        }
    }


    /**
     * Callback type for a chosen HomeModel and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(HomeModel item, int position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
