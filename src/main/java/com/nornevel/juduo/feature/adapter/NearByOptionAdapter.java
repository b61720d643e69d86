/*
 * Builds rows of the act_zhi_wei_item_item layout from NearByWorkModel.ListsBean job entries. Each
 * row shows a picture, position, salary range, contact, company, region, experience and education,
 * plus an auth badge. It also shows a horizontal nested RecyclerView of welfare strings driven by
 * its own WelfareAdapter. initView recycles rows through a tagged ViewHolder and routes row clicks
 * to onItemAllOptionDetailClick of the listener set with setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiItemItemBinding;
import com.nornevel.juduo.model.NearByWorkModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NearByOptionAdapter extends BaseListAdapter<NearByWorkModel.ListsBean> {
    /**
     * Kept from the constructor so that each bind can create layout managers and welfare adapters.
     */
    private Context mContext;
    /**
     * Reassigned on every bind and so only ever refers to the most recently created manager.
     */
    private LinearLayoutManager manager;
    public NearByOptionAdapter(Context context, List<NearByWorkModel.ListsBean> listsBeans) {
        super(context, listsBeans);
        this.mContext=context;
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
    public View initView(NearByWorkModel.ListsBean data, View view, ViewGroup container, int position) {
        ViewHolder holder;
        // With no recycled view a binding is inflated and its holder tagged on the root; otherwise
        // the holder comes back from the tag.
        if (view == null) {
            ActZhiWeiItemItemBinding inflate = (ActZhiWeiItemItemBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.act_zhi_wei_item_item, container, false);
            view = inflate.getRoot();
            holder = new ViewHolder(inflate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (!StringUtil.isEmpty(data.getPic())) {
            Picasso.with(container.getContext()).load(data.getPic()).into(holder.binding.avatar);
        } else {
            // Cancelling stops an older load for this reused ImageView from landing after it is
            // cleared.
            Picasso.with(container.getContext()).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }
        holder.binding.name.setText(data.getPosition());
        holder.binding.salaryrange.setText(data.getSalaryrange());
        if (!StringUtil.isEmpty(data.getPic())) {
            Picasso.with(container.getContext()).load(data.getPic()).into(holder.binding.avatar);
        }
        holder.binding.contactName.setText(data.getUsername());
        holder.binding.companyname.setText(data.getCompanyname());
        holder.binding.region.setText(data.getRegion());
        holder.binding.explimit.setText(data.getExplimit());
        holder.binding.xueli.setText(data.getXueli());
        // Only an authstatus of exactly 1 shows the badge; 0 or any other value hides it with
        // GONE, so it takes no space.
        if (data.getAuthstatus() == 1){
            holder.binding.auth.setVisibility(View.VISIBLE);
        }else {
            holder.binding.auth.setVisibility(View.GONE);
        }
        // A new LinearLayoutManager is built for each bind because one layout manager can be
        // attached to only one RecyclerView.
        manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.recycleView.setLayoutManager(manager);
        List<String> welfareRecycleList = data.getWelfare();
        // A null or empty welfare list hides the nested list entirely; otherwise it is made
        // visible again, since a recycled row may have hidden it.
        if (welfareRecycleList == null || welfareRecycleList.size() == 0) {
            holder.binding.recycleView.setVisibility(View.GONE);
        } else {
            holder.binding.recycleView.setVisibility(View.VISIBLE);
            // Each bind creates its own adapter, so the selection state does not carry over from
            // the item a recycled row showed earlier.
            final WelfareAdapter adapter = new WelfareAdapter(mContext);
            holder.binding.recycleView.setAdapter(adapter);
            adapter.setmAutoMoveRecycleView(holder.binding.recycleView);
            // Tapping a welfare entry only forwards its position to selectPos on this row's
            // adapter; it does not reach the outer listener.
            adapter.setListener(new WelfareAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String data, int position) {
                    adapter.selectPos(position);
                }
            });
            adapter.setData(data.getWelfare());
        }

        // The lambda captures this bind's data, so a recycled row reports its current job item.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemAllOptionDetailClick(data);
            }
        });
        return holder.binding.getRoot();
    }


    public interface OnItemClickListener {
        void onItemAllOptionDetailClick(NearByWorkModel.ListsBean data);

    }


    class ViewHolder {
        ActZhiWeiItemItemBinding binding;

        public ViewHolder(ActZhiWeiItemItemBinding binding) {
            this.binding = binding;
        }
    }
}
