/*
 * Shows each JianZhiModel.ListsBean as a row with the position title, region, salary and unit,
 * avatar, contact name and company, reusing recycled rows through the ViewHolder stored in the
 * view tag. On every bind the row's nested RecyclerView gets a new horizontal LinearLayoutManager
 * and a new ZhiWeiItemAdapter made only from the context, so its content does not depend on the
 * item. A row tap reports the item and its bind-time position to the listener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActJianZhiItemBinding;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.JianZhiModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class JianZhiItemAdapter extends BaseListAdapter<JianZhiModel.ListsBean> {

    private LinearLayoutManager manager;
    private List<HomeModel> arrs = new ArrayList<>();

    private Context mContext;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public JianZhiItemAdapter(Context context, List<JianZhiModel.ListsBean> list) {
        super(context, list);
        mContext = context;

        arrs.add(new HomeModel());
        arrs.add(new HomeModel());
        arrs.add(new HomeModel());
    }

    @Override
    public View initView(final JianZhiModel.ListsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActJianZhiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_jian_zhi_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.name.setText(t.getPosition());
        holder.binding.area.setText(t.getRegion());
        // Salary and unit are joined by a fixed separator, so "3000" and "U" become "3000元/U".
        holder.binding.salary.setText(t.getSalary() + "元/" + t.getSalaryunit());
        if (!StringUtil.isEmpty((t.getPic()))) {
            Picasso.with(mContext).load(t.getPic()).into(holder.binding.avatar);
        } else {
            // The pending request is cancelled before clearing so that an older load for this
            // reused avatar can't arrive after the image is set to nothing.
            Picasso.with(mContext).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }

        holder.binding.contactName.setText(t.getUsername());
        holder.binding.contactCompany.setText(t.getCompanyname());

        // Each RecyclerView needs its own LayoutManager, because one manager can't be attached to
        // two RecyclerViews. The shared field is simply overwritten on each bind.
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        holder.binding.recycleView.setLayoutManager(manager);
        ZhiWeiItemAdapter adapter = new ZhiWeiItemAdapter(mContext);
        holder.binding.recycleView.setAdapter(adapter);

        // The lambda captures t and position from this bind, so a recycled row reports what it
        // currently shows.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(t, position);
            }
        });

        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActJianZhiItemBinding binding;

        public ViewHolder(ActJianZhiItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(JianZhiModel.ListsBean model, int position);
    }
}
