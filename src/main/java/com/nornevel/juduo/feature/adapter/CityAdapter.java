package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActCityItemBinding;
import com.nornevel.juduo.model.CityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Areas of cities, one row per area. Each row shows the area name and a grid of its cities, and a
 * city tap is forwarded as a ListsBean.
 */
public class CityAdapter extends BaseListAdapter<CityModel.AreaBean> {
    /**
     * hashMap maps a position to the row view last bound there. mapLetter maps an area name to
     * its position and is used to jump to a section.
     */
    private Map<Integer, View> hashMap;
    private Map<String, Integer> mapLetter;

    public CityAdapter(Context context, List<CityModel.AreaBean> list) {
        super(context, list);
        hashMap = new HashMap<>();
        updateLetters(list);
    }

    @Override
    public View initView(CityModel.AreaBean bean, View view, ViewGroup parent, int position) {
        ActCityItemBinding binding;
        ViewHolder holder = null;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_city_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.binding.cityName.setText(bean.getName());
        // A new nested adapter is built on every bind because the grid's contents follow the area
        // now bound to the row.
        CityItemAdapter adapter = new CityItemAdapter(parent.getContext(), bean.getLists());
        holder.binding.gridView.setAdapter(adapter);
        adapter.setListener(new CityItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CityModel.AreaBean.ListsBean cityModel) {
                if (listener != null) {
                    listener.onItemClick(cityModel);
                }
            }
        });
        // The latest view bound at a position is recorded, and a recycled view drops its old entry.
        hashMap.values().remove(holder.binding.root);
        hashMap.put(position, holder.binding.root);
        return holder.binding.getRoot();
    }

    /**
     * Returns null when no row has been bound at that position yet.
     */
    public View getView(int position) {
        if (hashMap != null) {
            return hashMap.get(position);
        }
        return null;
    }

    /**
     * Rebuilds the name-to-position index from scratch, and a null list leaves it empty. When two
     * areas share a name, the later position wins.
     */
    public void updateLetters(List<CityModel.AreaBean> list) {
        mapLetter = new HashMap<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                CityModel.AreaBean model = list.get(i);
                mapLetter.put(model.getName(), i);
            }
        }

    }

    /**
     * Replaces the list and reindexes the names. An old list other than the new one is cleared
     * first, so a caller still holding it will see it empty.
     */
    @Override
    public void setItems(List<CityModel.AreaBean> items) {
        if (this.list != null && this.list != items) {
            this.list.clear();
        }
        this.list = items;
        hashMap.clear();
        updateLetters(items);
        notifyDataSetChanged();
    }

    /**
     * Returns -1 when the name has no entry.
     */
    public int getPositionByLetter(String keyword) {
        if (mapLetter.containsKey(keyword)) {
            return mapLetter.get(keyword);
        }
        return -1;
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CityModel.AreaBean.ListsBean bean);
    }

    class ViewHolder {
        ActCityItemBinding binding;

        public ViewHolder(ActCityItemBinding binding) {
            this.binding = binding;
        }
    }
}
