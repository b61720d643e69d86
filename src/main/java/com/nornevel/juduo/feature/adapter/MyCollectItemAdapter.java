/*
 * Renders each CompanyCollectModel.ListsBean as a row of the act_collected_item data-binding
 * layout. The row shows an avatar, username, an age/experience/education line, position, salary
 * and a sex icon. initView recycles rows through a tagged ViewHolder and routes each row's click
 * to the listener set with setListener. That listener is looked up when the click happens, not
 * when the row is bound.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActCollectedItemBinding;
import com.nornevel.juduo.model.CompanyCollectModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyCollectItemAdapter extends BaseListAdapter<CompanyCollectModel.ListsBean> {
    public MyCollectItemAdapter(Context context, List<CompanyCollectModel.ListsBean> listsBeans) {
        super(context, listsBeans);
    }
    /**
     * Stays null until setListener is called; clicks on rows are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public View initView(CompanyCollectModel.ListsBean data, View view, ViewGroup container, int position) {
        ViewHolder holder;
        // With no recycled view a binding is inflated and its holder stored in the root's tag;
        // otherwise the tag holds the holder made when that view was first inflated.
        if (view == null) {
            ActCollectedItemBinding inflate = (ActCollectedItemBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.act_collected_item, container, false);
            view = inflate.getRoot();
            holder = new ViewHolder(inflate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (!StringUtil.isEmpty(data.getUserface())) {
            Picasso.with(container.getContext()).load(data.getUserface()).into(holder.binding.useLogo);
        } else {
            // Cancels any pending load aimed at this reused ImageView, so an image for a previous
            // item cannot appear after the view is blanked.
            Picasso.with(container.getContext()).cancelRequest(holder.binding.useLogo);
            holder.binding.useLogo.setImageDrawable(null);
        }
        holder.binding.username.setText(data.getUsername());
        // Example: age 30, exp "5-10", xueli "X" becomes "30岁 · 5-10 · X".
        holder.binding.age.setText(data.getAge()+"岁"+" · " + data.getExp()+" · "+data.getXueli());
        holder.binding.option.setText(data.getZhiwei());
        holder.binding.salary.setText(data.getSalary());
        // Only the two listed values pick an icon; other values keep the current image.
        if (data.getSex().equals("男")) {
            holder.binding.sex.setImageResource(R.mipmap.nan);
        }else  if (data.getSex().equals("女")) {
            holder.binding.sex.setImageResource(R.mipmap.nv);
        }
        // Rebinding replaces the handler so that the captured data is always the item now shown in
        // this row.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
        return holder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(CompanyCollectModel.ListsBean data);

    }

    class ViewHolder {
        ActCollectedItemBinding binding;

        public ViewHolder(ActCollectedItemBinding binding) {
            this.binding = binding;
        }
    }
}
