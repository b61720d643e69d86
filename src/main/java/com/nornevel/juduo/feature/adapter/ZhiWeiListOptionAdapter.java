/*
 * Shows AllOptionDetailModel.RecommendBean entries in act_zhi_wei_item_item rows of a
 * BaseListAdapter list, reusing rows through a ViewHolder kept in each view's tag. Every bind sets
 * the text fields, loads or clears the avatar with Picasso and, when the item has welfare tags,
 * fills a horizontal strip with a new WelfareAdapter. A row tap goes to the OnItemClickListener
 * from setListener, while a tap on a tag is passed back to that tag adapter's selectPos.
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
import com.nornevel.juduo.model.AllOptionDetailModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhiWeiListOptionAdapter extends BaseListAdapter<AllOptionDetailModel.RecommendBean> {

    private OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    private Context mContext;
    /**
     * Overwritten on each bind, so it holds only the manager of the row bound last.
     */
    private LinearLayoutManager manager;

    public ZhiWeiListOptionAdapter(Context context, List<AllOptionDetailModel.RecommendBean> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public View initView(AllOptionDetailModel.RecommendBean item, View rootView, ViewGroup viewGroup, int position) {
        ActZhiWeiItemItemBinding binding;
        ZhiWeiListOptionAdapter.ViewHolder holder;
        // There is no rootView to reuse here, so a binding is inflated and its holder is stored as
        // the tag, which the else branch later casts back.
        if (null == rootView) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.act_zhi_wei_item_item, viewGroup, false);
            rootView = binding.getRoot();
            holder = new ZhiWeiListOptionAdapter.ViewHolder(binding);
            rootView.setTag(holder);
        } else {
            holder = (ZhiWeiListOptionAdapter.ViewHolder) rootView.getTag();
        }
        // An empty pic starts no load, so the avatar is cleared of the recycled row's last image.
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
        // Each row needs its own manager, since RecyclerView refuses a layout manager that is
        // still attached to another RecyclerView, so it is rebuilt on every bind.
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.recycleView.setLayoutManager(manager);
        List<String> welfare = item.getWelfare();
        // A null or empty welfare list hides the strip, and only a non-empty list gets an adapter.
        if (welfare!=null&&welfare.size()!=0){
            holder.binding.recycleView.setVisibility(View.VISIBLE);
            // Built anew on each bind, so a recycled row never keeps the tags of the item it
            // showed before.
            WelfareAdapter adapter = new WelfareAdapter(mContext);
            adapter.setmAutoMoveRecycleView(holder.binding.recycleView);
            holder.binding.recycleView.setAdapter(adapter);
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
        // Replaced on every bind so a tap reports this item rather than one the recycled row held
        // earlier. With no listener set, the tap is dropped.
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
        public void onItemAllOptionDetailClick(AllOptionDetailModel.RecommendBean bean);
    }
}
