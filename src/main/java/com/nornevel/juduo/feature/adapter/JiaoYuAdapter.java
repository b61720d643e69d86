/*
 * Binds each OnLineJianLiModel.EducationBean to a row from the act_jiao_yu_item layout, reusing
 * recycled rows through the ViewHolder kept in the view tag. Only text is written: the school
 * name, a date range, and a line with the degree and the major.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActJiaoYuItemBinding;
import com.nornevel.juduo.model.OnLineJianLiModel;

import java.util.List;

public class JiaoYuAdapter extends BaseListAdapter<OnLineJianLiModel.EducationBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public JiaoYuAdapter(Context context, List<OnLineJianLiModel.EducationBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final OnLineJianLiModel.EducationBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActJiaoYuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_jiao_yu_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.schoolName.setText(t.getSchoolname());
        // The range is start + "-" + end, so "2015.09" and "2019.06" give "2015.09-2019.06".
        // String concatenation shows a null part as "null".
        holder.binding.date.setText(t.getSdate() + "-" + t.getEdate());
        // A middle dot with spaces separates the two values, so "A" and "B" become "A · B".
        holder.binding.desc.setText(t.getXueli() + " · " + t.getMajor());
        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActJiaoYuItemBinding binding;

        public ViewHolder(ActJiaoYuItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OnLineJianLiModel.EducationBean item, int position);
    }
}
