/*
 * Single-highlight list of CompanyCityModel.DataBean names, but no row is highlighted at the
 * start. initView reuses a recycled row through its ViewHolder tag or inflates one, then sets the
 * name. It binds a click that reports item and position to the listener, and colors the row white
 * only when its position equals selectPos. A caller moves the highlight by calling selectPos after
 * a click; the adapter never changes it by itself.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiOptionItemItemBinding;
import com.nornevel.juduo.model.CompanyCityModel;

import java.util.List;

public class OptionZhaoPinItemV2Adapter extends BaseListAdapter<CompanyCityModel.DataBean> {
    public OptionZhaoPinItemV2Adapter(Context context, List<CompanyCityModel.DataBean> funcs) {
        super(context, funcs);
    }

    /**
     * -1 matches no position, so every row shows the grey colors until selectPos is called, e.g.
     * with 2 to highlight the third row.
     */
    private int selectPos = -1;

    @Override
    public View initView(CompanyCityModel.DataBean items, View view, ViewGroup viewGroup, int i) {
        final ViewHolder holder;
        // A new row is inflated only when there is no view to reuse. Its ViewHolder is stored as
        // the tag so later binds just cast it back.
        if (view == null) {
            ActZhiWeiOptionItemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.act_zhi_wei_option_item_item, viewGroup, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.binding.item.setText(items.getName());
        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(items, i);
            }
        });
        if (selectPos == i) {
            holder.binding.item.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(viewGroup.getContext().getResources().getColor(R.color.f56));
        } else {
            holder.binding.item.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(viewGroup.getContext().getResources().getColor(R.color.f2));
        }
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhiWeiOptionItemItemBinding binding;

        public ViewHolder(ActZhiWeiOptionItemItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, which both clears the old highlight and draws
     * the new one.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(CompanyCityModel.DataBean item, int position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
