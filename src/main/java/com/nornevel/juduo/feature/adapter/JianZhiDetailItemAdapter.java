/*
 * Shows each JianZhiDetailModel.RecommendBean as a row with the position title, region, salary and
 * unit, avatar and contact fields, reusing recycled rows through the ViewHolder kept in the view
 * tag. Each bind also gives the row's nested RecyclerView a new horizontal LinearLayoutManager and
 * a new ZhiWeiItemAdapter. That adapter is built from the context alone, so the inner list
 * receives nothing from the row's item. Tapping the row calls the listener with the item and the
 * position it was bound at.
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
import com.nornevel.juduo.model.JianZhiDetailModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class JianZhiDetailItemAdapter extends BaseListAdapter<JianZhiDetailModel.RecommendBean> {

    private LinearLayoutManager manager;
    private List<HomeModel> arrs = new ArrayList<>();

    private Context mContext;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public JianZhiDetailItemAdapter(Context context, List<JianZhiDetailModel.RecommendBean> list) {
        super(context, list);
        mContext = context;

        arrs.add(new HomeModel());
        arrs.add(new HomeModel());
        arrs.add(new HomeModel());
    }

    @Override
    public View initView(final JianZhiDetailModel.RecommendBean t, View convertView, ViewGroup parent, int position) {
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
        // Joins salary and unit with a fixed separator, so salary "3000" and unit "U" give
        // "3000元/U".
        holder.binding.salary.setText(t.getSalary() + "元/" + t.getSalaryunit());
        if (!StringUtil.isEmpty((t.getPic()))) {
            Picasso.with(mContext).load(t.getPic()).into(holder.binding.avatar);
        } else {
            // Cancelling first stops a Picasso load started for an earlier item on this recycled
            // view from filling the avatar after it is cleared.
            Picasso.with(mContext).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }

        holder.binding.contactName.setText(t.getUsername());
        holder.binding.contactCompany.setText(t.getCompanyname());

        // A new manager is needed on each bind because a RecyclerView LayoutManager can be
        // attached to only one RecyclerView. The field keeps only the manager created last.
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        holder.binding.recycleView.setLayoutManager(manager);
        ZhiWeiItemAdapter adapter = new ZhiWeiItemAdapter(mContext);
        holder.binding.recycleView.setAdapter(adapter);

        // position is captured at bind time, so the listener receives the index this row had when
        // it was last bound.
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
        void onItemClick(JianZhiDetailModel.RecommendBean model, int position);
    }
}
