/*
 * Supplies rows of the act_new_east_qi_ye_v layout for a list of HomeModel items. initView
 * inflates or recycles the row and sets only its click variable, so no item fields are written
 * into the row's views here. A click passes the row's HomeModel to the listener set with
 * setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActNewEastQiYeVBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class NewEastV2Adapter extends BaseListAdapter<HomeModel> {
    public NewEastV2Adapter(Context context, List<HomeModel> collectedModelList) {
        super(context, collectedModelList);
    }

    /**
     * Stays null until setListener is called; clicks do nothing while it is null.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(HomeModel data, View view, ViewGroup container, int position) {
        ViewHolder holder;
        // With no recycled view a binding is inflated and its holder kept in the root's tag; a
        // recycled view returns the same holder through getTag.
        if (view == null) {
            ActNewEastQiYeVBinding inflate = (ActNewEastQiYeVBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.act_new_east_qi_ye_v, container, false);
            view = inflate.getRoot();
            holder = new ViewHolder(inflate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // The click variable is the only thing bound per item, and it is replaced on each call so
        // the handler captures the current HomeModel.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemCateClick(data);
            }
        });
        return holder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemCateClick(HomeModel bean);

    }

    class ViewHolder {
        ActNewEastQiYeVBinding binding;


        public ViewHolder(ActNewEastQiYeVBinding binding) {
            this.binding = binding;
        }
    }
}
