/*
 * Binds each list entry to a recycled row showing title, salary, logo, user name, region,
 * experience, education and a horizontal strip of welfare tags. A row is inflated once through
 * data binding, and its binding is kept in a VH stored as the view's tag, so later calls only
 * rebind fields. Long presses and the bound click both go to one optional OnItemClickListener,
 * through two separate callbacks that each receive the entry and its row position.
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
import com.nornevel.juduo.model.CollectedZhiWeiModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AlreadyOptionAdapter extends BaseListAdapter<CollectedZhiWeiModel.ListsBean> {
    private Context mContext;
    private LinearLayoutManager managerv2;

    private LinearLayoutManager manager;

    private List<HomeModel> arrs = new ArrayList<>();
    private List<HomeModel> arrayList = new ArrayList<>();
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public AlreadyOptionAdapter(Context context, List<CollectedZhiWeiModel.ListsBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public View initView(CollectedZhiWeiModel.ListsBean item, View convertView, ViewGroup parent, final int position) {
        final ActTuiJianOptionItemItemBinding binding;
        // A null convertView means there is no row to reuse: inflate one and store a VH in its
        // tag, so the getTag call below works on both paths.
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
            // The type decides the salary text: 2 shows the salaryrange string as it is, while 1
            // joins salary and salaryunit, so a salary of 8000 with a unit of "/m" shows "8000/m".
            int type = item.getType();
            if (type == 2) {
                vh.binding.salaryRank.setText(item.getSalaryrange());
            } else if (type == 1) {
                vh.binding.salaryRank.setText(item.getSalary() + item.getSalaryunit());
            }

            // With an empty pic no load happens, and the logo is cleared so a reused row shows none.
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

            // A new horizontal layout manager is built on every bind, and so is a new
            // WelfareAdapter when there are tags. Each RecyclerView gets its own instances rather
            // than sharing them across rows.
            managerv2 = new LinearLayoutManager(mContext);
            managerv2.setOrientation(LinearLayoutManager.HORIZONTAL);
            vh.binding.recycleView01.setLayoutManager(managerv2);
            List<String> welfare = item.getWelfare();
            // Null or empty welfare hides the strip, so a reused row does not keep showing the
            // previous entry's tags.
            if (welfare == null || welfare.size() == 0) {
                vh.binding.recycleView01.setVisibility(View.GONE);
            } else {
                vh.binding.recycleView01.setVisibility(View.VISIBLE);
                WelfareAdapter adapter = new WelfareAdapter(mContext);
                vh.binding.recycleView01.setAdapter(adapter);
                adapter.setmAutoMoveRecycleView(vh.binding.recycleView01);
                // A tap on a tag calls selectPos with that tag's index; the click is handled
                // inside the tag strip and is not reported to this adapter's listener.
                adapter.setListener(new WelfareAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String item1, int pos) {
                        adapter.selectPos(pos);
                    }
                });
                adapter.setData(item.getWelfare());
            }
            // A long press reports onItemClick with the entry and the position captured at bind
            // time. Returning false leaves the long press unconsumed.
            vh.binding.root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null)
                        listener.onItemClick(item, position);
                    return false;
                }
            });
            // The click handler passed to the layout's click variable reports onItemItemClick; the
            // listener is read when the click happens, so a listener set after binding is still
            // used.
            vh.binding.setClick(v -> {
                if (listener != null)
                    listener.onItemItemClick(item, position);
            });

            return vh.binding.getRoot();
        }
    }


    /**
     * onItemClick is fired by long presses and onItemItemClick by the bound click; both receive
     * the entry and its row position.
     */
    public interface OnItemClickListener {
        void onItemClick(CollectedZhiWeiModel.ListsBean item, int pos);

        void onItemItemClick(CollectedZhiWeiModel.ListsBean item, int pos);
    }

    /**
     * Stored as the row view's tag so that a recycled row reuses its binding instead of inflating
     * again.
     */
    class VH {
        ActTuiJianOptionItemItemBinding binding;

        public VH(ActTuiJianOptionItemItemBinding binding) {
            this.binding = binding;
        }
    }
}
