/*
 * Binds hot-city entries to act_city_select_item rows, setting each row's text to the city name.
 * Rows reuse their binding through a ViewHolder kept in the row's tag. A row click hands that
 * row's entry to the listener from setListener, and does nothing while no listener is set.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActCitySelectItemBinding;
import com.nornevel.juduo.model.CityModel;

import java.util.List;

public class CityHotAdapter extends BaseListAdapter<CityModel.HotcityBean> {

    public CityHotAdapter(Context context, List<CityModel.HotcityBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final CityModel.HotcityBean bean, View view, ViewGroup parent, int position) {
        ActCitySelectItemBinding binding;
        ViewHolder holder = null;
        // A row is inflated only when view is null, so rows the list hands back are reused instead
        // of rebuilt.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_city_select_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.binding.item.setText(bean.getName());
        // A new handler is set on each bind and captures the entry bound this time, so a recycled
        // row never reports the entry it showed before.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
        return holder.binding.getRoot();
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CityModel.HotcityBean bean);
    }

    class ViewHolder {
        ActCitySelectItemBinding binding;

        public ViewHolder(ActCitySelectItemBinding binding) {
            this.binding = binding;
        }
    }
}
