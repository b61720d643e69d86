/*
 * Fills act_zhi_wei_item_item rows with ChatZhiModel.ListsBean job entries for a BaseListAdapter
 * list, caching each row's binding in a ViewHolder kept as the view's tag. On each bind it writes
 * the text fields, loads or clears the avatar with Picasso, sets the auth badge from authstatus
 * and, if welfare tags exist, builds a horizontal WelfareAdapter for them. A row tap is forwarded
 * to the OnItemClickListener set through setListener, and a tag tap goes to the tag adapter's own
 * selectPos.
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
import com.nornevel.juduo.model.ChatZhiModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhiWeiListV4Adapter extends BaseListAdapter<ChatZhiModel.ListsBean> {

    private OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    private Context mContext;
    /**
     * Each bind overwrites it, so it only ever points at the latest row's manager.
     */
    private LinearLayoutManager manager;

    public ZhiWeiListV4Adapter(Context context, List<ChatZhiModel.ListsBean> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public View initView(ChatZhiModel.ListsBean item, View rootView, ViewGroup viewGroup, int position) {
        ActZhiWeiItemItemBinding binding;
        ViewHolder holder;
        // A view is inflated only when there is none to reuse. The holder set as its tag is what
        // the else branch reads back.
        if (null == rootView) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.act_zhi_wei_item_item, viewGroup, false);
            rootView = binding.getRoot();
            holder = new ViewHolder(binding);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) rootView.getTag();
        }
        // No load starts for an empty pic, so the avatar is cleared of the row's last item's image.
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
        // The badge is shown only when authstatus is 1 and hidden for 0 or any other value. Both
        // branches matter on reused rows.
        if (item.getAuthstatus() == 1) {
            holder.binding.auth.setVisibility(View.VISIBLE);
        } else {
            holder.binding.auth.setVisibility(View.GONE);
        }
        // RecyclerView will not take a layout manager that is still attached to another
        // RecyclerView, so each bound row gets a new manager.
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.recycleView.setLayoutManager(manager);
        List<String> welfare = item.getWelfare();
        // A null or zero-length welfare list hides the strip.
        if (welfare!=null&&welfare.size()!=0){
            holder.binding.recycleView.setVisibility(View.VISIBLE);
            // Creating the adapter here keeps a reused row from showing the old item's tags.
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
        // Set again on every bind so the tap reports the current item. Nothing happens until a
        // listener is set.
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
        public void onItemAllOptionDetailClick(ChatZhiModel.ListsBean bean);
    }
}
