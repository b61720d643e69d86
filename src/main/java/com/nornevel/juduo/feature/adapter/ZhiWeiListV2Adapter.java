/*
 * Binds CompanyDetailModel.JobsBean jobs to act_zhi_wei_item_item rows of a BaseListAdapter list.
 * A row's ViewHolder rides in its tag, so a recycled view skips inflation. On each bind the texts
 * are set, the avatar is loaded or cleared with Picasso, the auth badge follows authstatus, and a
 * new WelfareAdapter is built on a horizontal strip when the welfare list is not empty. Row taps
 * reach the OnItemClickListener set through setListener, and tag taps call back into the tag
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
import com.nornevel.juduo.model.CompanyDetailModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhiWeiListV2Adapter extends BaseListAdapter<CompanyDetailModel.JobsBean> {

    private OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    private Context mContext;
    /**
     * Replaced on each bind, so it holds just the manager of the latest bound row.
     */
    private LinearLayoutManager manager;

    public ZhiWeiListV2Adapter(Context context, List<CompanyDetailModel.JobsBean> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public View initView(CompanyDetailModel.JobsBean item, View rootView, ViewGroup viewGroup, int position) {
        ActZhiWeiItemItemBinding binding;
        ViewHolder holder;
        // On first use of a row, it is inflated and tagged with a holder. Later binds of the same
        // view reuse that holder through the cast in the else branch.
        if (null == rootView) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.act_zhi_wei_item_item, viewGroup, false);
            rootView = binding.getRoot();
            holder = new ViewHolder(binding);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) rootView.getTag();
        }
        // An empty pic clears the avatar, so a reused row does not show the previous item's image.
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
        // authstatus 1 shows the badge and every other value hides it. Setting it both ways stops
        // a recycled row from keeping the last item's badge.
        if (item.getAuthstatus() == 1) {
            holder.binding.auth.setVisibility(View.VISIBLE);
        } else {
            holder.binding.auth.setVisibility(View.GONE);
        }
        // A fresh horizontal manager is made on each bind, because RecyclerView throws when given
        // a layout manager already attached to another RecyclerView.
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.recycleView.setLayoutManager(manager);
        List<String> welfare = item.getWelfare();
        // An empty or null welfare list hides the strip.
        if (welfare!=null&&welfare.size()!=0){
            holder.binding.recycleView.setVisibility(View.VISIBLE);
            // A new tag adapter on each bind, so tags from the item this row showed before never
            // carry over.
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
        // Rebound each time so taps report this item. A tap before setListener is called is
        // ignored.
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
        public void onItemAllOptionDetailClick(CompanyDetailModel.JobsBean bean);
    }
}
