/*
 * Shows AllRankModel.IndustryBean topics as a single-highlight column. initView reuses or inflates
 * a row and sets the topic. It paints the row white with f56 text when its position equals
 * selectPos, and f8f8f8 with f2 text otherwise. It then binds a click that passes item and
 * position to the listener. selectPos is the only way the highlight moves: it stores the position
 * and redraws the list.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActExpireTongItemBinding;
import com.nornevel.juduo.model.AllRankModel;

import java.util.List;

public class RankAdapter extends BaseListAdapter<AllRankModel.IndustryBean> {
    public RankAdapter(Context context, List<AllRankModel.IndustryBean> funcs) {
        super(context, funcs);
    }

    /**
     * 0 highlights the first row from the start. A position with no row highlights nothing.
     */
    private int selectPos = 0;

    @Override
    public View initView(AllRankModel.IndustryBean items, View view, ViewGroup viewGroup, int i) {
        final ViewHolder holder;
        if (view == null) {
            ActExpireTongItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.act_expire_tong_item, viewGroup, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.binding.item.setText(items.getTopic());

        // Both the highlighted and plain styles set background and text color, so a recycled row
        // never keeps a previous row's highlight.
        if (selectPos == i) {
            holder.binding.item.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(viewGroup.getContext().getResources().getColor(R.color.f56));
        } else {
            holder.binding.item.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(viewGroup.getContext().getResources().getColor(R.color.f2));
        }
        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(items, i);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActExpireTongItemBinding binding;

        public ViewHolder(ActExpireTongItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Call after a click, for example with the position from onItemClick, to move the highlight.
     * notifyDataSetChanged makes every visible row recheck selectPos.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(AllRankModel.IndustryBean item, int position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
