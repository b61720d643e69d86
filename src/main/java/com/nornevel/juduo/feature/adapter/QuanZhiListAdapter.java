/*
 * Fills a row for each TalentModel.ListsBean with an avatar, name, summary line, zhiwei, salary
 * and sex icon. Row clicks go to the listener with the item only. initView reuses a recycled row
 * through its ViewHolder tag or inflates one. It then loads the avatar with Picasso when the URL
 * is non-empty. Text fields are set on every bind, because a recycled row still shows the previous
 * entry's data.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActQuanZhiItemBinding;
import com.nornevel.juduo.model.TalentModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class QuanZhiListAdapter extends BaseListAdapter<TalentModel.ListsBean> {
    public QuanZhiListAdapter(Context context, List<TalentModel.ListsBean> funcs) {
        super(context, funcs);
    }

    @Override
    public View initView(TalentModel.ListsBean items, View view, ViewGroup viewGroup, int i) {
        ViewHolder holder;
        if (view == null) {
            ActQuanZhiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.act_quan_zhi_item, viewGroup, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only a non-empty avatar URL is passed to Picasso. With an empty one, any pending load is
        // cancelled and the image view is cleared.
        if (!StringUtil.isEmpty(items.getUserface())) {
            Picasso.with(viewGroup.getContext()).load(items.getUserface()).into(holder.binding.useLogo);
        } else {
            Picasso.with(viewGroup.getContext()).cancelRequest(holder.binding.useLogo);
            holder.binding.useLogo.setImageDrawable(null);
        }
        holder.binding.name.setText(items.getUsername());

        // Joins age, exp and xueli into one line. For example, age 25 gives a line starting "25岁 ·
        // ", followed by exp and xueli with the same separator.
        holder.binding.info.setText(items.getAge() + "岁 · " + items.getExp() + " · " + items.getXueli());

        holder.binding.option.setText(items.getZhiwei());
        holder.binding.salary.setText(items.getSalary());

        // Only these two exact values set an icon. Any other value leaves the image view as it
        // already was.
        if (items.getSex().equals("男")) {
            holder.binding.sex.setImageResource(R.mipmap.nan);
        } else if (items.getSex().equals("女")) {
            holder.binding.sex.setImageResource(R.mipmap.nv);
        }

        // The lambda is rebuilt per bind so a reused row reports its current item.
        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(items);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActQuanZhiItemBinding binding;

        public ViewHolder(ActQuanZhiItemBinding binding) {
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(TalentModel.ListsBean item);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
