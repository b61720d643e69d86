/*
 * Shows ZhaoPinHuiModel.CateListBean topics as a single-selection list using the
 * act_expire_tong_item layout. The highlighted row is the one whose position equals the selectPos
 * field inherited from BaseListAdapter. selectPos(i) changes that field and redraws every row. A
 * tap reports the item and its position to the listener from setListener, and the highlight only
 * moves when selectPos is called.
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

public class ZhaoPinHuiCateAdapter extends BaseListAdapter<ZhaoPinHuiModel.CateListBean> {

    public ZhaoPinHuiCateAdapter(Context context, List<ZhaoPinHuiModel.CateListBean> list) {
        super(context, list);
    }

    public interface OnItemClickListener {
        public void onItemClick(ZhaoPinHuiModel.CateListBean item, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View initView(ZhaoPinHuiModel.CateListBean item, View convertView, ViewGroup parent, final int position) {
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
        // Both branches set the background and the text color, so a recycled row never keeps the
        // look of the row it showed before. For example, after selectPos(2) only position 2 is
        // drawn with the white background and the f56 text color, and every other row gets f8f8f8
        // with f2.
        if (selectPos == position) {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f56));
        } else {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f2));
        }
        // The position is captured at bind time and passed on, so a caller can hand it straight to
        // selectPos to move the highlight.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        return holder.binding.getRoot();
    }

    /**
     * Stores i as the selected position, then forces every visible row to rebind so the old and
     * new highlight both update. There is no range check, so a value outside the list, such as -1,
     * leaves no row highlighted.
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
