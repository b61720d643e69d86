/*
 * Renders job search results as rows with an avatar, position, salary range, contact, company,
 * region, experience, education, an auth badge and a horizontal strip of welfare tags. Each bind
 * sets every view it touches again, because row views are reused through a holder in the view tag.
 * The welfare strip gets a new LinearLayoutManager and a new WelfareAdapter on each bind; tapping
 * a tag makes that adapter select it, while tapping the row passes the whole ListsBean to
 * onItemAllOptionDetailClick.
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

public class ZhiWeiItemSearchResultAdapter extends BaseListAdapter<AllOptionModel.ListsBean> {

    private OnItemClickListener listener;
    private Context mContext;
    /**
     * Reassigned on every bind, and each bind creates its own manager, so the field refers only to
     * the one made most recently.
     */
    private LinearLayoutManager manager;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ZhiWeiItemSearchResultAdapter(Context context, List<AllOptionModel.ListsBean> selectms) {
        super(context, selectms);
        this.mContext = context;
    }

    @Override
    public View initView(AllOptionModel.ListsBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        if (convertView == null) {
            ActZhiWeiItemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_wei_item_item, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // An empty pic cancels any pending Picasso load on this avatar and clears it, so a reused
        // row neither keeps nor later receives the previous result's picture.
        if (!StringUtil.isEmpty(model.getPic())) {
            Picasso.with(parent.getContext()).load(model.getPic()).into(viewHolder.binding.avatar);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(viewHolder.binding.avatar);
            viewHolder.binding.avatar.setImageDrawable(null);
        }
        viewHolder.binding.name.setText(model.getPosition());
        viewHolder.binding.salaryrange.setText(model.getSalaryrange());

        if (!StringUtil.isEmpty(model.getPic())) {
            Picasso.with(parent.getContext()).load(model.getPic()).into(viewHolder.binding.avatar);
        }
        viewHolder.binding.contactName.setText(model.getUsername());
        viewHolder.binding.companyname.setText(model.getCompanyname());
        viewHolder.binding.region.setText(model.getRegion());
        viewHolder.binding.explimit.setText(model.getExplimit());
        viewHolder.binding.xueli.setText(model.getXueli());
        // Only an authstatus of exactly 1 shows the badge; 0, 2 or any other value hides it.
        if (model.getAuthstatus() == 1) {
            viewHolder.binding.auth.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.auth.setVisibility(View.GONE);
        }

        // A LayoutManager can be attached to only one RecyclerView at a time, so a new one is made
        // per bind; horizontal orientation lays the tags in one scrolling line.
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.binding.recycleView.setLayoutManager(manager);

        List<String> welfare = model.getWelfare();
        // A null list and an empty list are treated alike: the strip is hidden and no adapter is
        // created.
        if (welfare == null || welfare.size() == 0) {
            viewHolder.binding.recycleView.setVisibility(View.GONE);
        } else {
            viewHolder.binding.recycleView.setVisibility(View.VISIBLE);
            WelfareAdapter adapter = new WelfareAdapter(mContext);
            viewHolder.binding.recycleView.setAdapter(adapter);
            adapter.setmAutoMoveRecycleView(viewHolder.binding.recycleView);
            adapter.setListener(new WelfareAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String ms, int position) {
                    adapter.selectPos(position);
                }
            });
            // setData comes after the listener and the strip are in place, so the adapter is fully
            // configured when it receives the items.
            adapter.setData(model.getWelfare());
        }

        // The lambda captures this bind's model, so a reused row reports the result it now shows.
        viewHolder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemAllOptionDetailClick(model);
            }
        });
        return viewHolder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemAllOptionDetailClick(AllOptionModel.ListsBean model);
    }

    class ViewHolder {
        ActZhiWeiItemItemBinding binding;

        public ViewHolder(ActZhiWeiItemItemBinding binding) {
            this.binding = binding;
        }
    }
}
