/*
 * Shows work-experience entries from TalentDetailModel rather than the resume model, using a third
 * row layout. Each WorksBean supplies company, job title, a hyphen-joined period and the
 * description. Rows are reused through the ViewHolder kept in the view tag. No click handler is
 * set in initView.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActWorkJingLiItemV3Binding;
import com.nornevel.juduo.model.TalentDetailModel;

import java.util.List;

//工作经历列表
public class WorkJingLiV3Adapter extends BaseListAdapter<TalentDetailModel.WorksBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public WorkJingLiV3Adapter(Context mContext, List<TalentDetailModel.WorksBean> items) {
        super(mContext, items);
    }

    @Override
    public View initView(TalentDetailModel.WorksBean item, View view, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        // Inflation runs only when no view is offered for reuse; the tag set here is what the else
        // branch casts back.
        if (view == null) {
            ActWorkJingLiItemV3Binding activityMainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_work_jing_li_item_v3, parent, false);
            view = activityMainBinding.getRoot();
            viewHolder = new ViewHolder(activityMainBinding);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        viewHolder.binding.companyName.setText(item.getCompanyname());
        viewHolder.binding.zhiwei.setText(item.getZhiwei());
        // Start and end are concatenated around a hyphen without spaces, so start A and end B give
        // "A-B"; a null part becomes the text null.
        viewHolder.binding.time.setText(item.getStarttime() + "-" + item.getEndtime());
        viewHolder.binding.content.setText(item.getContent());
        return viewHolder.binding.getRoot();
    }

    /**
     * Keeps the row binding attached to its view so later binds skip inflation.
     */
    class ViewHolder {

        ActWorkJingLiItemV3Binding binding;

        public ViewHolder(ActWorkJingLiItemV3Binding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TalentDetailModel.WorksBean item, int position);
    }
}
