/*
 * Shows a list of plain strings as rows, with one row highlighted. The highlight uses a selectPos
 * field that this class does not declare, so it comes from BaseListAdapter. selectPos(int) stores
 * a position and refreshes the list, which makes initView repaint each visible row. The selected
 * row gets a white background with f56 text, and the others get f8f8f8 with f2 text. A click only
 * reports the string and its position to the listener and leaves the highlight alone, so the
 * caller must call selectPos to move it.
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

import java.util.List;

public class ExpireAdapter extends BaseListAdapter<String>{


    public interface OnItemClickListener {
        void onItemClick(String s, int pos);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public ExpireAdapter(Context context, List<String> Datas) {
        super(context, Datas);

    }

    @Override
    public View initView(final String mBean, View convertView, ViewGroup parent, final int pos) {

        ActExpireTongItemBinding binding = null;
        ActExpireTongItemBinding finalBinding = null;
        ViewHolder holder;

        if (null == convertView) {

            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.act_expire_tong_item, parent, false);

            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        finalBinding = holder.binding;
        finalBinding.item.setText(mBean);
        // Both branches set background and text colour, because a recycled row keeps whatever
        // colours it had at its last position.
        if (selectPos == pos){
            finalBinding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            finalBinding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f56));
        }else {
            finalBinding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.f8f8f8));
            finalBinding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f2));
        }

        // The lambda captures the pos of this bind, so a reused row reports its current position.
        finalBinding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(mBean,pos);
            }
        });

        return holder.binding.getRoot();
    }

    /**
     * There is no range check; a position that matches no row, such as -1, leaves every row
     * unhighlighted.
     */
    public void selectPos(int pos){
        selectPos = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ActExpireTongItemBinding binding;

        public ViewHolder(ActExpireTongItemBinding binding) {
            this.binding = binding;
        }
    }
}
