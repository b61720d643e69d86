/*
 * Lists IntestingBeanModel.DataBean.TalentsBean entries in rows of the act_msg_item_item_child
 * layout, each with avatar, name and date. Avatars load through Glide from the user's face URL,
 * and rows without one are cleared. The binding is inflated only for a new row view and cached as
 * its tag through a ViewHolder; text, image and click handler are set again on every call. Taps
 * pass the talent entry to the OnItemClickListener given to setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActMsgItemItemChildBinding;
import com.nornevel.juduo.model.IntestingBeanModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class MsgItemAdapter extends BaseListAdapter<IntestingBeanModel.DataBean.TalentsBean> {
    public MsgItemAdapter(Context context, List<IntestingBeanModel.DataBean.TalentsBean> lists) {
        super(context, lists);
    }

    @Override
    public View initView(final IntestingBeanModel.DataBean.TalentsBean data, View itemView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (itemView == null) {
            final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            ActMsgItemItemChildBinding binding = DataBindingUtil.inflate(mInflater, R.layout.act_msg_item_item_child, parent, false);
            itemView = binding.getRoot();
            holder = new ViewHolder(binding);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // When there is no face URL, Glide's clear drops any load still bound to this reused
        // avatar view before the drawable is removed, so an earlier row's image cannot show up
        // here later.
        if (!StringUtil.isEmpty(data.getUserface())) {
            Glide.with(parent.getContext()).load(data.getUserface()).into(holder.binding.avatar);
        } else {
            Glide.with(parent.getContext()).clear(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }
        holder.binding.name.setText(data.getUsername());
        // The date string is shown as the model returns it, without formatting.
        holder.binding.time.setText(data.getDate());

        // Rebinding the handler with the current data keeps a reused row's tap tied to the talent
        // it now shows.
        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(data);
            }
        });
        return holder.binding.getRoot();

    }

    class ViewHolder {
        ActMsgItemItemChildBinding binding;

        public ViewHolder(ActMsgItemItemChildBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(IntestingBeanModel.DataBean.TalentsBean data);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
