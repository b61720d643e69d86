/*
 * Binds option list entries to act_quan_zhi_item rows. Each row shows a logo image loaded by
 * Picasso and the text from getPosition. Rows are inflated once and reused through a ViewHolder
 * kept in the row's tag. Clicking a row passes its entry to the listener set by setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActQuanZhiItemBinding;
import com.nornevel.juduo.model.AllOptionModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CollectedZhiListAdapter extends BaseListAdapter<AllOptionModel.ListsBean> {

    public CollectedZhiListAdapter(Context context, List<AllOptionModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final AllOptionModel.ListsBean bean, View view, ViewGroup parent, int position) {
        ActQuanZhiItemBinding binding;
        ViewHolder holder = null;
        // A fresh row is inflated with attachToRoot false, because the list adds the returned view
        // itself.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_quan_zhi_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Picasso is called only for a non-empty picture address. When the address is empty, any
        // pending load is cancelled and the image view is cleared.
        if (!StringUtil.isEmpty(bean.getPic())) {
            Picasso.with(parent.getContext())
                    .load(bean.getPic())
                    .into(holder.binding.useLogo);
        } else {
            // Cancelling matters for recycled rows: a load started for an earlier entry could
            // otherwise finish later and put its picture on this row.
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.useLogo);
            holder.binding.useLogo.setImageDrawable(null);
        }

        holder.binding.name.setText(bean.getPosition());
        // Replacing the handler on every bind keeps clicks tied to the entry now shown in a reused
        // row.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
        return holder.binding.getRoot();
    }

    /**
     * This is null until setListener is called, and clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(AllOptionModel.ListsBean bean);
    }

    class ViewHolder {
        ActQuanZhiItemBinding binding;

        public ViewHolder(ActQuanZhiItemBinding binding) {
            this.binding = binding;
        }
    }
}
