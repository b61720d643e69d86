/*
 * Lists ZhiPeiPublicModel.CategoryBean.ChildsBean entries using the same row layout and the same
 * binding steps as the category list, showing each child's topic and count. A row's binding is
 * inflated once and cached as the view's tag through a ViewHolder, then filled on every call to
 * initView. Taps are passed, with the child entry, to the OnItemClickListener given to
 * setListener, which has its own interface typed for ChildsBean.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActLeiMuZhiPeiItemBinding;
import com.nornevel.juduo.model.ZhiPeiPublicModel;

import java.util.List;

public class LeiMuZhiPeiAttrsAdapter extends BaseListAdapter<ZhiPeiPublicModel.CategoryBean.ChildsBean> {
    public LeiMuZhiPeiAttrsAdapter(Context context, List<ZhiPeiPublicModel.CategoryBean.ChildsBean> lists) {
        super(context, lists);
    }

    @Override
    public View initView(final ZhiPeiPublicModel.CategoryBean.ChildsBean data, View itemView, ViewGroup parent, int position) {
        ViewHolder holder;
        // The view-holder pattern here depends on every reused itemView carrying a ViewHolder tag,
        // which only views created in this branch have.
        if (itemView == null) {
            final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            ActLeiMuZhiPeiItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.act_lei_mu_zhi_pei_item, parent, false);
            itemView = binding.getRoot();
            holder = new ViewHolder(binding);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        holder.binding.item.setText(data.getTopic());
        holder.binding.itemContent.setText(data.getCount() + "条内容");
        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after the rows were drawn still receives their clicks.
        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(data);
            }
        });
        return holder.binding.getRoot();

    }

    class ViewHolder {
        ActLeiMuZhiPeiItemBinding binding;

        public ViewHolder(ActLeiMuZhiPeiItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ZhiPeiPublicModel.CategoryBean.ChildsBean data);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
