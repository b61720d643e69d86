/*
 * Shows SchoolsBean entries as single text rows, highlights one selected row and passes taps to an
 * optional listener. initView reuses each row's binding through a tagged ViewHolder, sets the name
 * and click handler, and colours the row by comparing its position with selectPos. Callers move
 * the highlight through selectPos(int).
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiOptionSalaryItemBinding;
import com.nornevel.juduo.model.XuanJianModel;

import java.util.List;

public class SchoolItemAdapter extends BaseListAdapter<XuanJianModel.SchoolsBean>{
    public SchoolItemAdapter(Context context, List<XuanJianModel.SchoolsBean> list) {
        super(context, list);
    }
    class ViewHolder{
        ActZhiWeiOptionSalaryItemBinding binding;
        public ViewHolder(ActZhiWeiOptionSalaryItemBinding binding) {
            this.binding=binding;
        }
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(XuanJianModel.SchoolsBean monitor, int pos);

    }
    @Override
    public View initView(XuanJianModel.SchoolsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if(convertView == null){
            ActZhiWeiOptionSalaryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_wei_option_salary_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(t.getName());
        // The handler is replaced on every bind, so a recycled row reports the item and position
        // it shows now, not those of its earlier row.
        holder.binding.setClick(v -> {
            if(listener!=null){
                listener.onItemClick(t,position);
            }
        });
        // Both branches set background and text colour, which clears any highlight a recycled view
        // carried over from another position.
        if(selectPos==position) {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f56));
        }else {
            holder.binding.item.setBackgroundColor(parent.getContext().getResources().getColor(R.color.f8f8f8));
            holder.binding.item.setTextColor(parent.getContext().getResources().getColor(R.color.f2));
        }
        return holder.binding.getRoot();
    }

    /**
     * Starts at 0, so the first row is highlighted before selectPos is ever called.
     */
    private int selectPos=0;

    /**
     * For example, selectPos(2) and the rebind that follows turn row 2 white with f56 text and
     * return the old row to f8f8f8 with f2 text.
     */
    public void selectPos(int pos)
    {
        selectPos=pos;
        notifyDataSetChanged();
    }
}
