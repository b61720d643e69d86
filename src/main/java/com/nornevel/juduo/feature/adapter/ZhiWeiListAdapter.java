/*
 * Renders AllOptionModel.ListsBean job entries in act_zhi_wei_item_item rows of a BaseListAdapter
 * list, reusing each row through a ViewHolder stored in the view's tag. Each bind fills the text
 * fields, loads or clears the avatar with Picasso, toggles the auth badge, and builds a fresh
 * horizontal WelfareAdapter for the item's welfare tags. A tap on the row goes to the
 * OnItemClickListener set through setListener. A tap on a welfare tag only goes back to that tag
 * adapter's selectPos.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiItemItemBinding;
import com.nornevel.juduo.model.AllOptionModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhiWeiListAdapter extends BaseListAdapter<AllOptionModel.ListsBean> {

    private OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    private Context mContext;
    /**
     * Holds only the layout manager made for the most recently bound row, because each bind
     * replaces it.
     */
    private LinearLayoutManager manager;

    public ZhiWeiListAdapter(Context context, List<AllOptionModel.ListsBean> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public View initView(AllOptionModel.ListsBean item, View rootView, ViewGroup viewGroup, int position) {
        ActZhiWeiItemItemBinding binding;
        ZhiWeiListAdapter.ViewHolder holder;
        // A null rootView means there is nothing to reuse, so a binding is inflated and its holder
        // is kept as the tag for later reuse.
        if (null == rootView) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.act_zhi_wei_item_item, viewGroup, false);
            rootView = binding.getRoot();
            holder = new ZhiWeiListAdapter.ViewHolder(binding);
            rootView.setTag(holder);
        } else {
            holder = (ZhiWeiListAdapter.ViewHolder) rootView.getTag();
        }
        // With an empty pic no load starts; any pending load is cancelled and the avatar cleared.
        if (!StringUtil.isEmpty(item.getPic())) {
            Picasso.with(viewGroup.getContext()).load(item.getPic()).into(holder.binding.avatar);
        } else {
            Picasso.with(viewGroup.getContext()).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }
        holder.binding.name.setText(item.getPosition());
        holder.binding.salaryrange.setText(item.getSalaryrange());
        if (!StringUtil.isEmpty(item.getPic())) {
            Picasso.with(viewGroup.getContext()).load(item.getPic()).into(holder.binding.avatar);
        }
        holder.binding.contactName.setText(item.getUsername());
        holder.binding.companyname.setText(item.getCompanyname());
        holder.binding.region.setText(item.getRegion());
        holder.binding.explimit.setText(item.getExplimit());
        holder.binding.xueli.setText(item.getXueli());
        // Only authstatus 1 shows the badge, and any other value, such as 0, hides it. Both
        // branches are set because the row may be recycled.
        if (item.getAuthstatus() == 1) {
            holder.binding.auth.setVisibility(View.VISIBLE);
        } else {
            holder.binding.auth.setVisibility(View.GONE);
        }
        // A new manager is needed on each bind because RecyclerView rejects a layout manager that
        // is already attached to another RecyclerView, and all rows share this one field.
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.recycleView.setLayoutManager(manager);
        List<String> welfare = item.getWelfare();
        if (welfare!=null&&welfare.size()!=0){
            holder.binding.recycleView.setVisibility(View.VISIBLE);
            // A new tag adapter on each bind keeps a recycled row from showing the previous item's
            // tags.
            WelfareAdapter adapter = new WelfareAdapter(mContext);
            holder.binding.recycleView.setAdapter(adapter);
            adapter.setmAutoMoveRecycleView(holder.binding.recycleView);
            adapter.setListener(new WelfareAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String item, int pos) {
                    adapter.selectPos(pos);
                }
            });
            adapter.setData(item.getWelfare());
        }else {
            holder.binding.recycleView.setVisibility(View.GONE);
        }
        // Reset on each bind so the row click reports the current item, not the one the recycled
        // row last held.
        holder.binding.setClick(view -> {
            if (listener != null) {
                listener.onItemAllOptionDetailClick(item);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhiWeiItemItemBinding binding;

        public ViewHolder(ActZhiWeiItemItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        public void onItemAllOptionDetailClick(AllOptionModel.ListsBean bean);
    }
}
