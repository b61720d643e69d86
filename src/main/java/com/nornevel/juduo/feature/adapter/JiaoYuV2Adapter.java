/*
 * Binds each OnLineJianLiModel.EducationBean to a row from the act_jiao_yu_item_v2 layout, reusing
 * recycled rows through the ViewHolder stored in the view tag. The row gets three texts: the
 * school name, a date range, and the degree joined with the major.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActJiaoYuItemV2Binding;
import com.nornevel.juduo.model.OnLineJianLiModel;

import java.util.List;

public class JiaoYuV2Adapter extends BaseListAdapter<OnLineJianLiModel.EducationBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public JiaoYuV2Adapter(Context context, List<OnLineJianLiModel.EducationBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final OnLineJianLiModel.EducationBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActJiaoYuItemV2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_jiao_yu_item_v2, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.schoolName.setText(t.getSchoolname());
        // The start and end are joined with "-", so "2015.09" and "2019.06" show as
        // "2015.09-2019.06". A null value appears as the text "null".
        holder.binding.date.setText(t.getSdate() + "-" + t.getEdate());
        // The separator is " · ", so "A" and "B" read "A · B".
        holder.binding.desc.setText(t.getXueli() + " · " + t.getMajor());
        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActJiaoYuItemV2Binding binding;

        public ViewHolder(ActJiaoYuItemV2Binding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OnLineJianLiModel.EducationBean item, int position);
    }
}
