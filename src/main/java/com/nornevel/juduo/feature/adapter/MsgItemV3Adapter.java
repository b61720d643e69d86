/*
 * Turns each NewTalentsModel.ListsBean into a row of the act_quan_zhi_item data-binding layout.
 * initView either inflates a new row or reuses a recycled one. It then fills the avatar, name, a
 * combined age/experience/education line, position, salary and a sex icon, and wires the row's
 * click variable to the listener given through setListener. The listener field is read only when a
 * click happens, so setListener may be called before or after rows are bound.
 */
package com.nornevel.juduo.feature.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActQuanZhiItemBinding;
import com.nornevel.juduo.model.NewTalentsModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MsgItemV3Adapter extends BaseListAdapter<NewTalentsModel.ListsBean> {
    public MsgItemV3Adapter(Context context, List<NewTalentsModel.ListsBean> listsBeans) {
        super(context, listsBeans);
    }

    /**
     * Stays null until setListener is called; while it is null, row clicks do nothing.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View initView(NewTalentsModel.ListsBean data, View view, ViewGroup container, int position) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so a binding is inflated with attachToRoot
        // false (the list attaches it) and its ViewHolder is kept as the root's tag; a recycled
        // view gets that same holder back through getTag.
        if (view == null) {
            ActQuanZhiItemBinding inflate = (ActQuanZhiItemBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.act_quan_zhi_item, container, false);
            view = inflate.getRoot();
            holder = new ViewHolder(inflate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (!StringUtil.isEmpty(data.getUserface())) {
            Picasso.with(container.getContext()).load(data.getUserface()).into(holder.binding.useLogo);
        } else {
            Picasso.with(container.getContext()).cancelRequest(holder.binding.useLogo);
            holder.binding.useLogo.setImageDrawable(null);
        }
        holder.binding.name.setText(data.getUsername());
        // Joins three fields with middle dots, e.g. age 25, exp "3-5", xueli "X" gives "25岁 · 3-5
        // · X"; a null field prints as "null".
        holder.binding.info.setText(data.getAge() + "岁 · " + data.getExp() + " · " + data.getXueli());
        holder.binding.option.setText(data.getZhiwei());
        holder.binding.salary.setText(data.getSalary());
        // Only these two literal values choose an icon; any other value leaves the ImageView with
        // whatever it already held.
        if (data.getSex().equals("男")) {
            holder.binding.sex.setImageResource(R.mipmap.nan);
        }else  if (data.getSex().equals("女")) {
            holder.binding.sex.setImageResource(R.mipmap.nv);
        }
        // A fresh handler is set on every bind so that it captures this position's item, not the
        // item the recycled view was showing before.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
        return holder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(NewTalentsModel.ListsBean data);

    }

    class ViewHolder {
        ActQuanZhiItemBinding binding;

        public ViewHolder(ActQuanZhiItemBinding binding) {
            this.binding = binding;
        }
    }
}
