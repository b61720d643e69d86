/*
 * Binds question list rows from WenDaModel.ListsBean, showing the topic, the content and the
 * answer count. A tap on the row's click binding is passed to the optional listener with the row
 * position. Inflation happens only when no reusable view is supplied; otherwise the ViewHolder
 * cached in the view's tag is reused.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActWenDaItemItemBinding;
import com.nornevel.juduo.model.WenDaModel;

import java.util.List;

//问答列表
public class WenDaListAdapter extends BaseListAdapter<WenDaModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public WenDaListAdapter(Context mContext, List<WenDaModel.ListsBean> items) {
        super(mContext, items);
    }

    @Override
    public View initView(WenDaModel.ListsBean item, View view, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        if (view == null) {
            ActWenDaItemItemBinding activityMainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_wen_da_item_item, parent, false);
            view = activityMainBinding.getRoot();
            viewHolder = new ViewHolder(activityMainBinding);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        // Set on every bind so the lambda refers to this item and position, not those of the row
        // the view last showed.
        viewHolder.binding.setClick(v -> {
            if (listener != null)
                listener.onItemChildClick(item, position);
        });
        viewHolder.binding.topic.setText(item.getTopic());
        viewHolder.binding.content.setText(item.getContent());
        // The empty string turns the count into text. An int given directly to setText would be
        // taken as a string resource id.
        viewHolder.binding.count.setText(item.getAnswercount() + "");
        return viewHolder.binding.getRoot();
    }

    /**
     * Lets a recycled row reach its binding through the view tag.
     */
    class ViewHolder {

        ActWenDaItemItemBinding binding;

        public ViewHolder(ActWenDaItemItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemChildClick(WenDaModel.ListsBean item, int position);
    }
}
