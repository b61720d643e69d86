/*
 * Binds each intent-apply list entry to an act_cate_item row that shows its picture, topic and
 * date range. A row is inflated once, and the ViewHolder stored in its tag lets a recycled row
 * skip inflation. A click on a row passes that row's entry to the listener set through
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
import com.nornevel.juduo.databinding.ActCateItemBinding;
import com.nornevel.juduo.model.IntentApplyModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CateItemAdapter extends BaseListAdapter<IntentApplyModel.ListsBean> {

    public CateItemAdapter(Context context, List<IntentApplyModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final IntentApplyModel.ListsBean bean, View view, ViewGroup parent, int position) {
        ActCateItemBinding binding;
        ViewHolder holder = null;
        // A null view means no row can be reused, so a new binding is inflated with attachToRoot
        // false, because the list attaches the returned root itself.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_cate_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A recycled row may still have a load running for its previous entry. Cancelling it and
        // clearing the drawable keeps that old picture off an entry that has no picture.
        if (!StringUtil.isEmpty(bean.getPic())){
            holder.binding.logo.setRadius(15);
            Picasso.with(parent.getContext())
                    .load(bean.getPic())
                    .into(holder.binding.logo);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.logo);
            holder.binding.logo.setImageDrawable(null);
        }
        holder.binding.topic.setText(bean.getTopic());
        holder.binding.date.setText(bean.getDaterange());
        // The handler is replaced on each bind so that a recycled row reports its current entry.
        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        holder.binding.setClick(v -> {
            if (listener!=null) {
                listener.onItemClick(bean);
            }
        });
        return holder.binding.getRoot();
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(IntentApplyModel.ListsBean cityModel);
    }

    class ViewHolder {
        ActCateItemBinding binding;

        public ViewHolder(ActCateItemBinding binding) {
            this.binding = binding;
        }
    }
}
