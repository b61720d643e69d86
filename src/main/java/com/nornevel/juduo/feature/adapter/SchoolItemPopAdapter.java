/*
 * Lists ChildsBean entries of a school as single text rows, with one row highlighted and taps
 * forwarded to an optional listener. initView inflates the shared salary-item layout once per row
 * view and keeps its binding in a ViewHolder tag for reuse. On each bind it sets the name,
 * replaces the click handler and picks colours from whether the position equals selectPos.
 * selectPos(int) stores the new index and triggers a rebind.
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

public class SchoolItemPopAdapter extends BaseListAdapter<XuanJianModel.SchoolsBean.ChildsBean>{


    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        /**
         * pos is the index the row had when it was last bound.
         */
        void onItemClick(XuanJianModel.SchoolsBean.ChildsBean monitor, int pos);

    }
    public SchoolItemPopAdapter(Context context, List<XuanJianModel.SchoolsBean.ChildsBean> list) {
        super(context, list);
    }
    class ViewHolder{
        ActZhiWeiOptionSalaryItemBinding binding;
        public ViewHolder(ActZhiWeiOptionSalaryItemBinding binding) {
            this.binding=binding;
        }
    }

    @Override
    public View initView(XuanJianModel.SchoolsBean.ChildsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        // A null convertView means no row exists yet to reuse, so the layout is inflated and the
        // holder is attached with setTag for later binds.
        if(convertView == null){
            ActZhiWeiOptionSalaryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_wei_option_salary_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.item.setText(t.getName());
        holder.binding.setClick(v -> {
            if(listener!=null){
                listener.onItemClick(t,position);
            }
        });
        // Because colours are set in both branches, a reused view never keeps the look of the row
        // it showed before.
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
     * The highlight moves on the rebind that notifyDataSetChanged triggers; selectPos(1) makes row
     * 1 white with f56 text and resets every other row.
     */
    public void selectPos(int pos)
    {
        this.selectPos=pos;
        notifyDataSetChanged();
    }
}
