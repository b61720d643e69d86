/*
 * Builds the job rows for ManagerOptionModel.ListsBean entries from the act_manager_zhi_wei_item
 * layout. Each bind fills the text fields, picks a type label, and either hides the welfare strip
 * or fills it with a horizontal ZhiWeiFuLiV2Adapter whose own clicks only move its selection.
 * Status decides whether the share, shuaixin and zhiding buttons are shown, and enabled sets the
 * share button's text. All taps on the row go through one handler that maps the view id to a type
 * code from 0 to 5 for OnItemClickListener.onItemItemClick.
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
import com.nornevel.juduo.databinding.ActManagerZhiWeiItemBinding;
import com.nornevel.juduo.model.ManagerOptionModel;

import java.util.List;

public class ManagerZhiWeiItemAdapter extends BaseListAdapter<ManagerOptionModel.ListsBean> {
    /**
     * Shared by every row and replaced on each bind that shows welfare, so it only ever refers to
     * the layout manager most recently created.
     */
    private LinearLayoutManager manager;

    public ManagerZhiWeiItemAdapter(Context context, List<ManagerOptionModel.ListsBean> lists) {
        super(context, lists);
    }

    @Override
    public View initView(final ManagerOptionModel.ListsBean data, View itemView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (itemView == null) {
            final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            ActManagerZhiWeiItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.act_manager_zhi_wei_item, parent, false);
            itemView = binding.getRoot();
            holder = new ViewHolder(binding);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        holder.binding.position.setText(data.getPosition());
        holder.binding.stname.setText(data.getStname());
        // Only type 2 gets the first label; any other value, including 1, gets the second.
        if (data.getType() == 2) {
            holder.binding.optionType.setText("全职");
        } else {
            holder.binding.optionType.setText("兼职");
        }
        holder.binding.region.setText(data.getRegion());
        holder.binding.explimit.setText(data.getExplimit());
        holder.binding.xueli.setText(data.getXueli());


        List<String> fuli = data.getWelfare();
        // The welfare strip is hidden when the list is null or empty, and also for type 1 even
        // when it has entries. INVISIBLE keeps the strip's space, so rows keep the same height.
        if (fuli == null || fuli.size() == 0 || data.getType() == 1) {
            holder.binding.recycleView.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.recycleView.setVisibility(View.VISIBLE);
            // A new layout manager and inner adapter are made on every bind that shows welfare,
            // since a recycled row may hold another item's list; setData then loads this item's
            // entries.
            manager = new LinearLayoutManager(parent.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL); //横向滑动
            holder.binding.recycleView.setLayoutManager(manager);
            ZhiWeiFuLiV2Adapter adapter = new ZhiWeiFuLiV2Adapter(parent.getContext());
            adapter.setmAutoMoveRecycleView(holder.binding.recycleView);
            holder.binding.recycleView.setAdapter(adapter);
            adapter.setData(fuli);

            // Taps on a welfare entry only move the inner adapter's selection; they never reach
            // this adapter's listener.
            adapter.setListener(new ZhiWeiFuLiV2Adapter.OnItemClickListener() {
                @Override
                public void onItemClick(String type, int position) {
                    adapter.selectPos(position);
                }
            });
        }

        holder.binding.setClick(v -> {
            // One check guards all cases: with no listener set, every tap is ignored.
            if (null == listener) return;
            switch (v.getId()) {
                // Codes are fixed: root 0, delete 1, editor 2, zhiding 3, shuaixin 4, share 5. An
                // id not listed makes no callback.
                case R.id.root:
                    listener.onItemItemClick(data, 0);
                    break;
                case R.id.delete:
                    listener.onItemItemClick(data, 1);
                    break;
                case R.id.editor:
                    listener.onItemItemClick(data, 2);
                    break;
                case R.id.zhiding:
                    listener.onItemItemClick(data, 3);
                    break;
                case R.id.shuaixin:
                    listener.onItemItemClick(data, 4);
                    break;
                case R.id.share:
                    listener.onItemItemClick(data, 5);
                    break;
            }
        });
        // Status 0 removes the three buttons with GONE, so they take no space; any other status
        // shows all three.
        if (data.getStatus() == 0) {
            holder.binding.share.setVisibility(View.GONE);
            holder.binding.shuaixin.setVisibility(View.GONE);
            holder.binding.zhiding.setVisibility(View.GONE);
        } else {
            holder.binding.share.setVisibility(View.VISIBLE);
            holder.binding.shuaixin.setVisibility(View.VISIBLE);
            holder.binding.zhiding.setVisibility(View.VISIBLE);
        }


        // Only enabled values 0 and 1 set the share text; any other value leaves whatever text the
        // view already had.
        switch (data.getEnabled()) {
            case 0:
                holder.binding.share.setText("开放");
                break;
            case 1:
                holder.binding.share.setText("关闭");
                break;
        }
        return holder.binding.getRoot();

    }

    class ViewHolder {
        ActManagerZhiWeiItemBinding binding;

        public ViewHolder(ActManagerZhiWeiItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemItemClick(ManagerOptionModel.ListsBean data, int type);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
