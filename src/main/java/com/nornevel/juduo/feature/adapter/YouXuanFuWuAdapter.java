/*
 * Builds rows for ZhiPeiModel.ListsBean entries, each showing a logo from a URL, the topic, the
 * region and the company name. Each row's binding lives in a ViewHolder kept as the view's tag, so
 * recycled rows are refilled without inflating again. Taps go through the binding's click variable
 * to the listener given to setListener, together with the row position captured at bind time.
 * changeStatus records a selected position and redraws the whole list.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActYouXuanFuWuBinding;
import com.nornevel.juduo.model.ZhiPeiModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class YouXuanFuWuAdapter extends BaseListAdapter<ZhiPeiModel.ListsBean> {
    public YouXuanFuWuAdapter(Context context, List<ZhiPeiModel.ListsBean> list) {
        super(context, list);
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        public void onItemClick(ZhiPeiModel.ListsBean item, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(ZhiPeiModel.ListsBean item, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActYouXuanFuWuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_you_xuan_fu_wu,
                    parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The handler is rebuilt on every bind, so the item and position it passes always match
        // what the row currently displays.
        holder.binding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        // When the URL is empty, a null string is handed to the logo view so that a reused row
        // drops the logo of its previous item.
        if (!StringUtil.isEmpty(item.getPic())){
            if (!StringUtil.isEmpty(item.getPic())){
                holder.binding.logo.setImageURI(item.getPic());
            }
        } else {
            holder.binding.logo.setImageURI((String) null);
        }
        holder.binding.topic.setText(item.getTopic());
        holder.binding.address.setText(item.getRegion());
        holder.binding.company.setText(item.getCompanyname());
        return holder.binding.getRoot();
    }

    /**
     * Selected position, starting at the first row, index 0.
     */
    private int selectPos = 0;

    /**
     * Overrides a BaseListAdapter hook. It stores the given position and calls
     * notifyDataSetChanged, so the list rebuilds every visible row through initView.
     */
    @Override
    public void changeStatus(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ActYouXuanFuWuBinding binding;

        public ViewHolder(ActYouXuanFuWuBinding binding) {
            this.binding = binding;
        }
    }
}
