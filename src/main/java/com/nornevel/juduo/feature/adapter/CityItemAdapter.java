/*
 * Binds the cities of one area to act_city_select_item rows, each showing a city's name.
 * CityAdapter builds one of these adapters for the grid inside each area row and relays its clicks
 * to its own listener. The ViewHolder in each row's tag lets a recycled row reuse its binding.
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

public class CityItemAdapter extends BaseListAdapter<CityModel.AreaBean.ListsBean> {

    public CityItemAdapter(Context context, List<CityModel.AreaBean.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final CityModel.AreaBean.ListsBean bean, View view, ViewGroup parent, int position) {
        ActCitySelectItemBinding binding;
        ViewHolder holder = null;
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
        // The entry is captured on each bind. The listener is checked when the click happens, so
        // clicks that come before setListener is called are dropped rather than failing.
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

    /**
     * Callers receive the city entry itself, not its position in the grid.
     */
    public interface OnItemClickListener {
        void onItemClick(CityModel.AreaBean.ListsBean bean);
    }

    class ViewHolder {
        ActCitySelectItemBinding binding;

        public ViewHolder(ActCitySelectItemBinding binding) {
            this.binding = binding;
        }
    }
}
