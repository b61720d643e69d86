/*
 * Builds rows for XuanJianModel.ListsBean entries. Each row shows a picture loaded from a URL, the
 * topic, and the school name joined to the date range. The binding of each inflated row is cached
 * in a ViewHolder set as the view's tag, so recycled rows skip inflation and are only refilled. A
 * tap on a row goes through the binding's click variable to the listener given to setListener,
 * which receives the tapped item.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActXuanJiangItemBinding;
import com.nornevel.juduo.model.XuanJianModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class XuanJiangItemAdapter extends BaseListAdapter<XuanJianModel.ListsBean> {

    public XuanJiangItemAdapter(Context context, List<XuanJianModel.ListsBean> list) {
        super(context, list);
    }

    public interface OnItemClickListener {
        public void onItemClick(XuanJianModel.ListsBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public View initView(XuanJianModel.ListsBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActXuanJiangItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_xuan_jiang_item,
                    parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // On an empty URL, the pending Picasso load for this reused view is cancelled before the
        // image is cleared. Without the cancel, a late download for the item the row showed before
        // could still land here.
        if (!StringUtil.isEmpty(item.getPic())) {
            Picasso.with(parent.getContext()).load(item.getPic()).into(holder.binding.avatar);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }
        holder.binding.topic.setText(item.getTopic());
        // Three spaces separate the two fields, so a school name "A" with range "B" reads "A   B".
        // A null field is printed as the text null by string concatenation.
        holder.binding.schoolName.setText(item.getSchoolname()+"   "+item.getDaterange());
        // The lambda captures this call's item, and each bind replaces the handler, so a recycled
        // row reports the item it shows now. With no listener set, the tap is ignored.
        holder.binding.setClick(v -> {
            if (listener != null){
                listener.onItemClick(item);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActXuanJiangItemBinding binding;

        public ViewHolder(ActXuanJiangItemBinding binding) {
            this.binding = binding;
        }
    }
}
