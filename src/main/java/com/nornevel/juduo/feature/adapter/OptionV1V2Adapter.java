/*
 * Shows a list of AllZhiOptionModel.PositionBean.ChildsBeanX entries as rows holding each entry's
 * topic. A holder kept in each view's tag lets recycled views skip inflation. A click hands only
 * the entry, not its position, to the listener from setListener, and no row is ever highlighted.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiOptionItemBinding;
import com.nornevel.juduo.model.AllZhiOptionModel;

import java.util.List;

public class OptionV1V2Adapter extends BaseListAdapter<AllZhiOptionModel.PositionBean.ChildsBeanX> {
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OptionV1V2Adapter(Context context, List<AllZhiOptionModel.PositionBean.ChildsBeanX> list) {
        super(context, list);
    }

    @Override
    public View initView(final AllZhiOptionModel.PositionBean.ChildsBeanX item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        // A binding is inflated and tagged only when convertView is null. Otherwise the holder is
        // read back from the recycled view's tag.
        if (convertView == null) {
            LayoutInflater viewLi = LayoutInflater.from(parent.getContext());
            ActZhiWeiOptionItemBinding binding = DataBindingUtil.inflate(viewLi, R.layout.act_zhi_wei_option_item, parent, false);
            convertView = binding.getRoot();

            holder = new ViewHolder(binding);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(item.getTopic());
        // The click handler is set again on every call so that a reused row reports its current
        // entry. Clicks are ignored while no listener is set.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhiWeiOptionItemBinding binding;

        public ViewHolder(ActZhiWeiOptionItemBinding binding) {
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(AllZhiOptionModel.PositionBean.ChildsBeanX bean);
    }
}
