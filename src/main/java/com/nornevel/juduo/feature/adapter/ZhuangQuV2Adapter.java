/*
 * Binds ZhiPeiV2Model.ListsBean entries to act_you_xuan_fu_wu rows of a BaseListAdapter list: the
 * logo comes from pic via setImageURI, and topic, region and company name are shown as text. Rows
 * are reused via a ViewHolder in the view's tag, and a tap reports the item and its position to
 * the OnItemClickListener.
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
import com.nornevel.juduo.model.ZhiPeiV2Model;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class ZhuangQuV2Adapter extends BaseListAdapter<ZhiPeiV2Model.ListsBean> {
    /**
     * Starts at 0 and is written only by changeStatus.
     */
    private int selectPos = 0;

    public ZhuangQuV2Adapter(Context context, List<ZhiPeiV2Model.ListsBean> list) {
        super(context, list);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(ZhiPeiV2Model.ListsBean item, View rootView, ViewGroup viewGroup, int position) {
        ActYouXuanFuWuBinding binding;
        ViewHolder holder;
        // With no view to reuse, one is inflated and tagged with its holder for the else branch to
        // read back.
        if (null == rootView) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.act_you_xuan_fu_wu, viewGroup, false);
            rootView = binding.getRoot();
            holder = new ViewHolder(binding);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) rootView.getTag();
        }
        // Rebinding replaces the handler, so the item and position reported are the ones shown
        // now. With no listener set, the tap is ignored.
        holder.binding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });

        // With an empty pic the logo is cleared.
        if (!StringUtil.isEmpty(item.getPic())) {
            if (!StringUtil.isEmpty(item.getPic())) {
                holder.binding.logo.setImageURI(item.getPic());
            }
        } else {
            // The cast to String chooses which setImageURI overload receives the null.
            holder.binding.logo.setImageURI((String) null);
        }
        holder.binding.topic.setText(item.getTopic());
        holder.binding.address.setText(item.getRegion());
        holder.binding.company.setText(item.getCompanyname());

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActYouXuanFuWuBinding binding;

        public ViewHolder(ActYouXuanFuWuBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(ZhiPeiV2Model.ListsBean bean, int pos);
    }

    @Override
    public void changeStatus(int status) {
        this.selectPos = status;
        notifyDataSetChanged();
    }
}
