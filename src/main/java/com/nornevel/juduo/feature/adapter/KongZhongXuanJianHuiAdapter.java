/*
 * Lists SkyXuanJianModel.ListsBean items as rows, each showing a Picasso-loaded avatar, the topic,
 * the company name, the date and a viewer count. Recycled rows are reused through the ViewHolder
 * kept in the view tag. A row tap sends its bound item to the listener set through setListener,
 * and nothing happens while that listener is null.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActKongZhongXuanItemBinding;
import com.nornevel.juduo.model.SkyXuanJianModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class KongZhongXuanJianHuiAdapter extends BaseListAdapter<SkyXuanJianModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public KongZhongXuanJianHuiAdapter(Context context, List<SkyXuanJianModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final SkyXuanJianModel.ListsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;

        if (convertView == null) {
            ActKongZhongXuanItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_kong_zhong_xuan_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The avatar is loaded with Picasso only when getPic() is not empty; otherwise it is cleared.
        if (!StringUtil.isEmpty(t.getPic())) {
            Picasso.with(parent.getContext()).load(t.getPic()).into(holder.binding.avatar);
        } else {
            // Cancelling before clearing keeps a Picasso load begun for a previous item on this
            // reused row from replacing the cleared avatar.
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }
        holder.binding.topic.setText(t.getTopic());
        // The schoolName view is filled with the company name.
        holder.binding.schoolName.setText(t.getCompanyname());
        holder.binding.date.setText(t.getDate());
        // The count gets a fixed suffix, so a count of 12 becomes "12人观看".
        holder.binding.count.setText(t.getCount() + "人观看");

        // The handler is replaced on each bind, so a recycled row reports the item it shows now
        // rather than an earlier one.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(t);
            }
        });

        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActKongZhongXuanItemBinding binding;

        public ViewHolder(ActKongZhongXuanItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SkyXuanJianModel.ListsBean item);
    }
}
