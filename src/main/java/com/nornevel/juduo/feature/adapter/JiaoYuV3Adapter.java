/*
 * Binds each TalentDetailModel.EducationBean to a row from the act_jiao_yu_item_v layout, reusing
 * recycled rows through the ViewHolder kept in the view tag. It writes the school name, a
 * start-to-end date range, and the degree with the major.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActJiaoYuItemVBinding;
import com.nornevel.juduo.model.TalentDetailModel;

import java.util.List;

public class JiaoYuV3Adapter extends BaseListAdapter<TalentDetailModel.EducationBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public JiaoYuV3Adapter(Context context, List<TalentDetailModel.EducationBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final TalentDetailModel.EducationBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActJiaoYuItemVBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_jiao_yu_item_v, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.schoolName.setText(t.getSchoolname());
        // The dates are joined by "-", so "2015.09" and "2019.06" show as "2015.09-2019.06".
        // Through string concatenation, a null date prints as "null".
        holder.binding.date.setText(t.getSdate() + "-" + t.getEdate());
        // " · " sits between degree and major, so "A" and "B" give "A · B".
        holder.binding.desc.setText(t.getXueli() + " · " + t.getMajor());
        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActJiaoYuItemVBinding binding;

        public ViewHolder(ActJiaoYuItemVBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TalentDetailModel.EducationBean item, int position);
    }
}
