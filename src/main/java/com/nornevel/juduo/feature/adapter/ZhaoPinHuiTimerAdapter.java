/*
 * Shows ZhaoPinHuiModel.TimeListBean topics as a single-selection list using the
 * act_expire_tong_item layout. The chosen row is the one whose position equals the selectPos field
 * inherited from BaseListAdapter. selectPos(i) sets that field and redraws all rows. A tap passes
 * the item and its position to the listener from setListener, and the highlight only moves when
 * selectPos is called.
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
import com.nornevel.juduo.model.ZhaoPinHuiModel;

import java.util.List;

public class ZhaoPinHuiTimerAdapter extends BaseListAdapter<ZhaoPinHuiModel.TimeListBean> {

    public ZhaoPinHuiTimerAdapter(Context context, List<ZhaoPinHuiModel.TimeListBean> list) {
        super(context, list);
    }

    public interface OnItemClickListener {
        public void onItemClick(ZhaoPinHuiModel.TimeListBean item, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View initView(ZhaoPinHuiModel.TimeListBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActExpireTongItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_expire_tong_item,
                    parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(item.getTopic());
        // Colors are set in both branches because views are reused: a row that was highlighted
        // must be reset when it is bound to another position. For example, with selectPos at 0,
        // position 0 gets the white background and f56 text, and position 3 gets f8f8f8 with f2.
        if (selectPos == position) {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f56));
        } else {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f2));
        }
        // A new handler is installed on each bind with the current item and position, which a
        // caller can pass back to selectPos.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        return holder.binding.getRoot();
    }

    /**
     * Saves i as the selected index and calls notifyDataSetChanged so every visible row rebinds
     * with the right colors. An index outside the list, such as -1, highlights nothing.
     */
    public void selectPos(int i) {
        this.selectPos = i;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ActExpireTongItemBinding binding;

        public ViewHolder(ActExpireTongItemBinding binding) {
            this.binding = binding;
        }
    }
}
