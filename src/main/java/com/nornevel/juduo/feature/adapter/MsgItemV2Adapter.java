/*
 * Shows IntestingBeanModel.DataBean.TalentsBean entries as rows of the act_quan_zhi_item layout,
 * with avatar, name, a summary of age, exp and xueli, zhiwei, salary and a sex icon. Avatars load
 * with Picasso; when a row has no face URL, the pending request is cancelled and the image
 * cleared. Each row view keeps its binding in a ViewHolder on its tag, and every call to initView
 * refills all fields and the click handler, which forwards the talent to the listener set through
 * setListener.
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
import com.nornevel.juduo.model.IntestingBeanModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MsgItemV2Adapter extends BaseListAdapter<IntestingBeanModel.DataBean.TalentsBean> {
    public MsgItemV2Adapter(Context context, List<IntestingBeanModel.DataBean.TalentsBean> lists) {
        super(context, lists);
    }

    @Override
    public View initView(final IntestingBeanModel.DataBean.TalentsBean data, View itemView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (itemView == null) {
            final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            ActQuanZhiItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.act_quan_zhi_item, parent, false);
            itemView = binding.getRoot();
            holder = new ViewHolder(binding);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // Cancelling before clearing stops a request started for this reused ImageView by an
        // earlier row from filling it after it has been emptied.
        if (!StringUtil.isEmpty(data.getUserface())) {
            Picasso.with(parent.getContext()).load(data.getUserface()).into(holder.binding.useLogo);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.useLogo);
            holder.binding.useLogo.setImageDrawable(null);
        }
        holder.binding.name.setText(data.getUsername());
        // Age comes first, followed by a fixed unit, and then exp and xueli, each with a dot
        // separator; sex is not part of this line because it is shown as an icon.
        holder.binding.info.setText(data.getAge() + "岁 · " + data.getExp() + " · " + data.getXueli());
        holder.binding.option.setText(data.getZhiwei());
        holder.binding.salary.setText(data.getSalary());
        // The sex value is matched against two fixed strings, each choosing its own mipmap icon. A
        // value matching neither sets no icon, so the view keeps whatever image it already holds.
        if (data.getSex().equals("男")) {
            holder.binding.sex.setImageResource(R.mipmap.nan);
        } else if (data.getSex().equals("女")) {
            holder.binding.sex.setImageResource(R.mipmap.nv);
        }


        holder.binding.setClick(v -> {
            if (null != listener) {
                listener.onItemClick(data);
            }
        });
        return holder.binding.getRoot();

    }

    /**
     * Caches the row's binding so later calls can reach its views without inflating the layout
     * again.
     */
    class ViewHolder {
        ActQuanZhiItemBinding binding;

        public ViewHolder(ActQuanZhiItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(IntestingBeanModel.DataBean.TalentsBean data);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
