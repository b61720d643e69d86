/*
 * Shows work-experience entries from OnLineJianLiModel in a second row layout. It binds company,
 * job title, a hyphen-joined start and end period, and the description for each WorksBean. A view
 * supplied for reuse has its ViewHolder read back from the tag instead of being inflated again. No
 * click handler is bound in initView.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActWorkJingLiItemV2Binding;
import com.nornevel.juduo.model.OnLineJianLiModel;

import java.util.List;

//工作经历列表
public class WorkJingLiV2Adapter extends BaseListAdapter<OnLineJianLiModel.WorksBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public WorkJingLiV2Adapter(Context mContext, List<OnLineJianLiModel.WorksBean> items) {
        super(mContext, items);
    }

    @Override
    public View initView(OnLineJianLiModel.WorksBean item, View view, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        // A null view means nothing can be reused, so a new binding is inflated and its holder
        // stored as the tag for later binds.
        if (view == null) {
            ActWorkJingLiItemV2Binding activityMainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_work_jing_li_item_v2, parent, false);
            view = activityMainBinding.getRoot();
            viewHolder = new ViewHolder(activityMainBinding);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        viewHolder.binding.companyName.setText(item.getCompanyname());
        viewHolder.binding.zhiwei.setText(item.getZhiwei());
        // The period reads start, hyphen, end with no spaces; with start A and end B the text is
        // "A-B", and a null part prints as null.
        viewHolder.binding.time.setText(item.getStarttime() + "-" + item.getEndtime());
        viewHolder.binding.content.setText(item.getContent());
        return viewHolder.binding.getRoot();
    }

    /**
     * Carries the inflated binding between binds of the same row view.
     */
    class ViewHolder {

        ActWorkJingLiItemV2Binding binding;

        public ViewHolder(ActWorkJingLiItemV2Binding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OnLineJianLiModel.WorksBean item, int position);
    }
}
