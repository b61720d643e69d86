/*
 * Binds CompanyIntestingModel.DataBean.CompanysBean entries into company cards of the
 * act_new_east_qi_ye layout. Each card shows a logo, topic, a bar-joined
 * qyxzname/scale/industryname line, position text and a job count. initView reuses rows through a
 * ViewHolder stored in the view tag. Taps reach onItemCateClick of the listener set with
 * setListener, which is read when the click happens.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActNewEastQiYeBinding;
import com.nornevel.juduo.model.CompanyIntestingModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewEastV6Adapter extends BaseListAdapter<CompanyIntestingModel.DataBean.CompanysBean> {
    public NewEastV6Adapter(Context context, List<CompanyIntestingModel.DataBean.CompanysBean> listsBeans) {
        super(context, listsBeans);
    }
    /**
     * Stays null until setListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public View initView(CompanyIntestingModel.DataBean.CompanysBean data, View view, ViewGroup container, int position) {
        ViewHolder holder;
        // A null view means a fresh inflation whose holder is saved as the root's tag; a recycled
        // view gets its holder back from that tag.
        if (view == null) {
            ActNewEastQiYeBinding inflate = (ActNewEastQiYeBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.act_new_east_qi_ye, container, false);
            view = inflate.getRoot();
            holder = new ViewHolder(inflate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (!StringUtil.isEmpty(data.getPic())) {
            Picasso.with(container.getContext()).load(data.getPic()).into(holder.binding.image);
        } else {
            // Cancelling ensures a pending load for the row's earlier item cannot fill this view
            // after it has been set to no image.
            Picasso.with(container.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }
        holder.binding.company.setText(data.getTopic());

        // Example: "A", "100-499", "B" becomes "A  |  100-499  |  B".
        holder.binding.qyzname.setText(data.getQyxzname()+"  |  "+data.getScale()+"  |  "+data.getIndustryname());
        holder.binding.hot.setText(data.getPosition());
        // A count of 7 is shown as "等7职位".
        holder.binding.count.setText("等"+data.getCount()+"职位");

        // Replaced on every bind so the captured bean always matches the card's current content.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemCateClick(data);
            }
        });
        return holder.binding.getRoot();
    }
    public interface OnItemClickListener {
        void onItemCateClick(CompanyIntestingModel.DataBean.CompanysBean bean);

    }

    class ViewHolder{
        ActNewEastQiYeBinding binding;


        public ViewHolder(ActNewEastQiYeBinding binding) {
            this.binding = binding;
        }
    }
}
