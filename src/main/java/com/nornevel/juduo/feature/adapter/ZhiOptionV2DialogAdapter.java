/*
 * Renders a list of PositionBean groups in which each row shows the group's topic and a grid of
 * its child entries through a nested OptionDialogAdapter. A tap on a grid entry travels from the
 * nested adapter's listener to this adapter's listener, so the caller receives the child bean, not
 * the group. Rows follow the convertView holder pattern: the binding is inflated once per new row
 * view and kept in its tag for reuse.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiOptionDialogVItemBinding;
import com.nornevel.juduo.model.OptionItemModel;

import java.util.List;

public class ZhiOptionV2DialogAdapter extends BaseListAdapter<OptionItemModel.PositionBean> {

    /**
     * Optional, and null until setListener runs; grid taps are dropped while it is null.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ZhiOptionV2DialogAdapter(Context context, List<OptionItemModel.PositionBean> selectms) {
        super(context, selectms);
    }

    @Override
    public View initView(OptionItemModel.PositionBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated with
        // attachToRoot false and the parent list adds it itself.
        if (convertView == null) {
            ActZhiOptionDialogVItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_option_dialog_v_item, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.binding.item.setText(model.getTopic());
        // A fresh child adapter is built on every bind, so a recycled row shows the current
        // group's children rather than the ones it showed before.
        OptionDialogAdapter optionDialogAdapter = new OptionDialogAdapter(parent.getContext(), model.getChilds());
        viewHolder.binding.gridView01.setAdapter(optionDialogAdapter);
        optionDialogAdapter.setListener(new OptionDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OptionItemModel.PositionBean ms) {
                // listener is read when the tap happens, so a listener set after the row was bound
                // still receives the event.
                if (listener != null) {
                    listener.onItemClick(ms);
                }
            }
        });
        return viewHolder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(OptionItemModel.PositionBean model);
    }

    class ViewHolder {
        ActZhiOptionDialogVItemBinding binding;

        public ViewHolder(ActZhiOptionDialogVItemBinding binding) {
            this.binding = binding;
        }
    }
}
