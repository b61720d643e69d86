/*
 * Lists CateListBean categories as text rows with one row highlighted, and passes taps to an
 * optional listener. initView inflates the expire-item layout once per row view and keeps its
 * binding in a tagged ViewHolder. Each bind sets the name, colours the row by comparing its
 * position with selectPos, then replaces the click handler. The caller moves the highlight with
 * selectPos(int), which stores the index and rebinds the list.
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
import com.nornevel.juduo.model.SkyXuanJianModel;

import java.util.List;

public class SkyCateAdapter extends BaseListAdapter<SkyXuanJianModel.CateListBean> {
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(SkyXuanJianModel.CateListBean monitor, int pos);

    }
    public SkyCateAdapter(Context context, List<SkyXuanJianModel.CateListBean> list) {
        super(context, list);
    }
    class ViewHolder{
        ActExpireTongItemBinding binding;
        public ViewHolder(ActExpireTongItemBinding binding) {
            this.binding=binding;
        }

    }

    @Override
    public View initView(SkyXuanJianModel.CateListBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        // Only a missing convertView triggers inflation; otherwise the holder stored in the view's
        // tag is reused.
        if(convertView == null){
            ActExpireTongItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_expire_tong_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(t.getName());
        // Both branches set the colours, so a reused view drops the highlight of the row it showed
        // before.
        if(selectPos==position) {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f56));
        }else {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f2));
        }
        // Set on every bind so the captured item and position match the row now shown.
        holder.binding.setClick(v -> {
            if(listener!=null){
                listener.onItemClick(t,position);
            }
        });
        return holder.binding.getRoot();
    }

    /**
     * selectPos(3) makes row 3 white with f56 text after the rebind and turns every other row back
     * to f8f8f8 with f2 text.
     */
    public void selectPos(int pos)
    {
        this.selectPos=pos;
        notifyDataSetChanged();
    }
}
