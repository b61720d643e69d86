/*
 * Binds each list entry to a recycled row showing title, salary, logo, user name, region,
 * experience, education and a horizontal strip of welfare tags. A row is inflated once through
 * data binding, and its binding is kept in a VH tag, so later calls only rebind fields. The bound
 * click is forwarded to an optional OnItemClickListener together with the entry.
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
import com.nornevel.juduo.databinding.ActTuiJianOptionItemItemBinding;
import com.nornevel.juduo.model.AlreadyTouModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AlreadyTouOptionAdapter extends BaseListAdapter<AlreadyTouModel.ListsBean> {
    private Context mContext;
    private LinearLayoutManager managerv2;

    private LinearLayoutManager manager;

    private List<HomeModel> arrs = new ArrayList<>();
    private List<HomeModel> arrayList = new ArrayList<>();
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public AlreadyTouOptionAdapter(Context context, List<AlreadyTouModel.ListsBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public View initView(AlreadyTouModel.ListsBean item, View convertView, ViewGroup parent, final int position) {
        final ActTuiJianOptionItemItemBinding binding;
        // Without a convertView to reuse, inflate a row and store a VH in its tag, so the getTag
        // call below works on both paths.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.act_tui_jian_option_item_item, parent, false);

            convertView = binding.getRoot();
            VH vh = new VH(binding);
            convertView.setTag(vh);
        }
        VH vh = (VH) convertView.getTag();

        {
            vh.binding.position.setText(item.getPosition());
            // Type 2 shows the salaryrange text; type 1 concatenates salary and salaryunit, so
            // 6000 with "/m" shows "6000/m".
            int type = item.getType();
            if (type == 2) {
                vh.binding.salaryRank.setText(item.getSalaryrange());
            } else if (type == 1) {
                vh.binding.salaryRank.setText(item.getSalary() + item.getSalaryunit());
            }

            // With an empty pic no load happens, so the reused row's logo is cleared instead.
            if (!StringUtil.isEmpty(item.getPic())) {
                Picasso.with(mContext).load(item.getPic()).into(vh.binding.logo);
            } else {
                Picasso.with(mContext).cancelRequest(vh.binding.logo);
                vh.binding.logo.setImageDrawable(null);
            }
            vh.binding.username.setText(item.getUsername());
            vh.binding.region.setText(item.getRegion());
            vh.binding.explimit.setText(item.getExplimit());
            vh.binding.xueli.setText(item.getXueli());

            // A fresh horizontal layout manager is created for each bind and set on this row's
            // RecyclerView.
            managerv2 = new LinearLayoutManager(mContext);
            managerv2.setOrientation(LinearLayoutManager.HORIZONTAL);
            vh.binding.recycleView01.setLayoutManager(managerv2);
            List<String> welfare = item.getWelfare();
            // Null or empty welfare hides the strip, so a recycled row does not keep showing tags
            // from its previous entry.
            if (welfare == null || welfare.size() == 0) {
                vh.binding.recycleView01.setVisibility(View.GONE);
            } else {
                vh.binding.recycleView01.setVisibility(View.VISIBLE);
                // A new tag adapter is built per bind; a tag tap calls selectPos with the tapped
                // index and is not passed to this adapter's listener.
                WelfareAdapter adapter = new WelfareAdapter(mContext);
                vh.binding.recycleView01.setAdapter(adapter);
                adapter.setmAutoMoveRecycleView(vh.binding.recycleView01);
                adapter.setListener(new WelfareAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String item1, int pos) {
                        adapter.selectPos(pos);
                    }
                });
                adapter.setData(item.getWelfare());
            }
            // The pos argument passed here is always 0, whatever the row's position; the listener
            // is looked up when the click happens.
            vh.binding.setClick(v -> {
                if (listener != null)
                    listener.onItemClick(item, 0);
            });

            return vh.binding.getRoot();
        }
    }


    /**
     * Receives the tapped entry; pos is always 0 when called from initView.
     */
    public interface OnItemClickListener {
        void onItemClick(AlreadyTouModel.ListsBean item, int pos);
    }

    /**
     * Kept as the row view's tag so that a recycled row reuses its binding.
     */
    class VH {
        ActTuiJianOptionItemItemBinding binding;

        public VH(ActTuiJianOptionItemItemBinding binding) {
            this.binding = binding;
        }
    }
}
