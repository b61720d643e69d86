/*
 * Renders InviteModel.ListsBean entries as rows of the act_mian_shi_invite_item layout, showing a
 * date, the user's name, a summary line and an avatar loaded with Picasso. Each row's binding is
 * cached in a ViewHolder on the view's tag and refilled on every call to initView. Taps on the row
 * go to the OnItemClickListener given to setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActMianShiInviteItemBinding;
import com.nornevel.juduo.model.InviteModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MianShiInviteAdapter extends BaseListAdapter<InviteModel.ListsBean> {
    public MianShiInviteAdapter(Context context, List<InviteModel.ListsBean> lists) {
        super(context, lists);
    }

    @Override
    public View initView(final InviteModel.ListsBean data, View itemView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (itemView == null) {
            final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            ActMianShiInviteItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.act_mian_shi_invite_item, parent, false);
            itemView = binding.getRoot();
            holder = new ViewHolder(binding);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }

        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(data);
            }
        });
        holder.binding.date.setText(data.getAudate());

        // With a face URL, Picasso loads it into the logo. Without one, any pending request for
        // this reused ImageView is cancelled first, so an earlier row's image cannot arrive later
        // and replace the cleared logo.
        if (!StringUtil.isEmpty(data.getUserface())) {
            Picasso.with(parent.getContext()).load(data.getUserface()).into(holder.binding.logo);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.logo);
            holder.binding.logo.setImageDrawable(null);
        }
        holder.binding.username.setText(data.getUsername());
        // The summary joins sex, age, exp and xueli with dot separators, and age is followed by a
        // fixed unit, so values M, 28, 3y and B give "M · 28" then the unit, then " · 3y · B".
        holder.binding.age.setText(data.getSex()+" · "+data.getAge()+"岁 · "+data.getExp()+" · "+data.getXueli());
        return holder.binding.getRoot();

    }

    /**
     * Holds the binding for one row view so a reused view can be refilled without inflating again.
     */
    class ViewHolder {
        ActMianShiInviteItemBinding binding;

        public ViewHolder(ActMianShiInviteItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(InviteModel.ListsBean data);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
