/*
 * Summarises each TransitResultObject.Route in one row: its distance in kilometres and its number
 * of steps. initView reuses a recycled row through its ViewHolder tag, or inflates
 * act_route_plan_item, then writes both texts. It also creates a StateStopAdapter on each call and
 * stores it in the adapter field.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActRoutePlanItemBinding;
import com.tencent.lbssearch.object.result.TransitResultObject;

import java.util.List;

public class RouteAdapter extends BaseListAdapter<TransitResultObject.Route> {
    private StateStopAdapter adapter;

    public RouteAdapter(Context context, List<TransitResultObject.Route> funcs) {
        super(context, funcs);
    }

    @Override
    public View initView(TransitResultObject.Route items, View view, ViewGroup viewGroup, int i) {
        final ViewHolder holder;
        if (view == null) {
            ActRoutePlanItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.act_route_plan_item, viewGroup, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Treats distance as metres. For example, 2500 becomes 2.5F, which "%.2f" formats as
        // "2.50" before the kilometre suffix.
        float miles = items.distance / 1000F;
        String result = String.format("%.2f", miles);
        holder.binding.time.setText(result + "公里");

        // The count is the size of steps, so an empty list gives "0站".
        holder.binding.step.setText(items.steps.size() + "站");

        // Replaced on each bind, so after any bind the field holds the adapter created for the
        // most recently bound row.
        adapter = new StateStopAdapter(viewGroup.getContext());


        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActRoutePlanItemBinding binding;

        public ViewHolder(ActRoutePlanItemBinding binding) {
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(TransitResultObject.Route item);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
