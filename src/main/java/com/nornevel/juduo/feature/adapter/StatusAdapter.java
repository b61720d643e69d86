/*
 * Shows status entries as single text rows, one of which, chosen by selectPos, is drawn
 * highlighted. initView reuses rows through the holder tag and sets the topic text. It picks
 * background and text colours by comparing the row's position to selectPos, and forwards taps with
 * the model and position to the listener. Calling selectPos updates the selection and notifies the
 * adapter so visible rows are redrawn with matching colours.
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
import com.nornevel.juduo.model.StatusModel;

import java.util.List;

public class StatusAdapter extends BaseListAdapter<StatusModel>{

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public StatusAdapter(Context mContext, List<StatusModel> data) {
        super(mContext, data);
    }

    @Override
    public View initView(StatusModel model, View convertView, ViewGroup parent, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            ActExpireTongItemBinding binding = (ActExpireTongItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_expire_tong_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.item.setText(model.getTopic());
        // Both branches set both colours, so a recycled row that was highlighted is reset when it
        // shows another position; with selectPos 2, the row at position 2 gets a white background
        // and every other row the f8f8f8 colour.
        if (selectPos == position) {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f56));
        } else {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f2));
        }

        // The handler captures this call's model and position, so a recycled row reports the entry
        // it currently shows.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(model, position);
            }
        });

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActExpireTongItemBinding binding;

        public ViewHolder(ActExpireTongItemBinding binding) {
            this.binding = binding;
        }
    }
    /**
     * Every row is redrawn because the previously highlighted row also has to lose its colours.
     */
    public void selectPos(int pos){
        this.selectPos = pos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(StatusModel model, int position);
    }
}
