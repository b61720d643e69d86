/*
 * Fills act_company_invite_item rows with CompanyInviteModel list entries: the date, picture,
 * company name, getZhiwei and getSalaryrange values. Rows are recycled through a ViewHolder kept
 * in the view's tag, and the shared binding is rebound on every initView call. A tap hands the
 * whole entry, without its position, to the listener given to setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActCompanyInviteItemBinding;
import com.nornevel.juduo.model.CompanyInviteModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CompanyInviteAdapter extends BaseListAdapter<CompanyInviteModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CompanyInviteModel.ListsBean item);
    }

    public CompanyInviteAdapter(Context context, List<CompanyInviteModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final CompanyInviteModel.ListsBean vo, View convertView, ViewGroup parent, final int position) {
        // With no convertView the layout is inflated and its holder stored as the tag; a recycled
        // view yields that same holder, and every field below is overwritten for the new entry.
        ViewHolder holder = null;
        if (convertView == null) {
            ActCompanyInviteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_company_invite_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.date.setText(vo.getAudate());
        String pic = vo.getPic();
        // The corner radius is set only when a picture is loaded. An empty picture instead cancels
        // the pending Picasso request and clears the drawable, so a recycled row shows no stale
        // image.
        if (!StringUtil.isEmpty(pic)) {
            Picasso.with(parent.getContext()).load(pic).into(holder.binding.image);
            holder.binding.image.setRadius(20);

        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }
        holder.binding.company.setText(vo.getCompanyname());
        holder.binding.xiaoSuoDaiBiao.setText(vo.getZhiwei());
        holder.binding.salary.setText(vo.getSalaryrange());
        // A new handler is bound on each call so that it refers to this call's entry rather than
        // the one the recycled row showed before.
        holder.binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(vo);
                }
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActCompanyInviteItemBinding binding;

        public ViewHolder(ActCompanyInviteItemBinding binding) {
            this.binding = binding;
        }
    }
}
