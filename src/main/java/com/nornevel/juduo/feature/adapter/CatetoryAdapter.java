/*
 * Shows category entries as a single-choice list of topics in act_expire_tong_item rows. The row
 * at selectPos gets a white background and f56 text, and every other row gets f8f8f8 and f2.
 * Calling selectPos moves the highlight and redraws the rows. A row click passes the entry and its
 * position to the listener, which can call selectPos to move the highlight there.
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
import com.nornevel.juduo.model.IntentApplyModel;

import java.util.List;

public class CatetoryAdapter extends BaseListAdapter<IntentApplyModel.CateListBean> {

    public CatetoryAdapter(Context context, List<IntentApplyModel.CateListBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final IntentApplyModel.CateListBean bean, View view, ViewGroup parent, int position) {
        ActExpireTongItemBinding binding;
        ViewHolder holder = null;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_expire_tong_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.binding.item.setText(bean.getTopic());

        // Both branches set the background and the text color, so a recycled row that was
        // highlighted is reset when it shows another position.
        if (selectPos == position) {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f56));
        } else {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f2));
        }

        // The position passed on is the adapter index, the same value that selectPos compares
        // against. For example, tapping the third row sends 2, and selectPos(2) highlights that
        // row.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(bean, position);
            }
        });
        return holder.binding.getRoot();
    }

    /**
     * notifyDataSetChanged makes the list rebind its visible rows, so the old highlighted row and
     * the new one are both redrawn in the same pass.
     */
    public void selectPos(int position) {
        this.selectPos = position;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(IntentApplyModel.CateListBean bean, int position);
    }

    class ViewHolder {
        ActExpireTongItemBinding binding;

        public ViewHolder(ActExpireTongItemBinding binding) {
            this.binding = binding;
        }
    }
}
