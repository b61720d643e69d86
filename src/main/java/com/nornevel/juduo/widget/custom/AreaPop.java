/*
 * Shows a shadowed drop-down list of the entries in a CurrentCityModel and reports the tapped one.
 * onCreate builds the list and its adapter in the layout named by getImplLayoutId. A tap first
 * dismisses the panel, then passes the row's bean to the listener.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.AreaAdapter;
import com.nornevel.juduo.model.CurrentCityModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of the districts of the current city. A tap closes the panel and hands the district to
 * the listener.
 */
public class AreaPop extends PartShadowPopupView implements AreaAdapter.OnItemClickListener {

    private ListView listView;
    private Context mContext;
    private CurrentCityModel currentCityModel;
    private AreaAdapter adapter;

    public OnItemClickListener listener;

    public AreaPop(Context context, CurrentCityModel model) {
        super(context);
        mContext = context;
        currentCityModel = model;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listView = (ListView) findViewById(R.id.list_view);
        setListener();
    }

    private void setListener() {
        // A null model and a null list both end up as an empty list, so the adapter never receives
        // null.
        List<CurrentCityModel.ListsBean> list = null;
        if (currentCityModel != null) {
            list = currentCityModel.getLists();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter = new AreaAdapter(mContext, list);
        adapter.setListener(this);
        // If the layout has no list_view, no adapter is set and the panel stays empty.
        if (listView != null)
            listView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.act_area_order;
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(CurrentCityModel.ListsBean item) {
        // No highlight is kept here, since the adapter's selection is never touched.
        dismiss();
        if (listener != null)
            listener.onItemAreaTextClick(item);
    }

    public interface OnItemClickListener {
        void onItemAreaTextClick(CurrentCityModel.ListsBean bean);
    }
}
