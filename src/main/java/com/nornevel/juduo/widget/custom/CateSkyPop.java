/*
 * Shows a shadowed drop-down of lecture categories and reports the tapped one. onCreate builds the
 * adapter over the list given at construction and wires the confirm and reset buttons. A row tap
 * dismisses the panel, marks the row in the adapter and then calls the listener. Both buttons only
 * dismiss.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.SkyCateAdapter;
import com.nornevel.juduo.model.SkyXuanJianModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Category picker of the air-lecture list. A tap closes the panel, highlights the row and hands
 * the category to the listener.
 */
public class CateSkyPop extends PartShadowPopupView implements SkyCateAdapter.OnItemClickListener, View.OnClickListener {

    private ListView listView;
    private Context mContext;
    private List<SkyXuanJianModel.CateListBean> cateListBeans;
    private SkyCateAdapter adapter;

    public OnItemClickListener listener;

    public CateSkyPop(Context context, List<SkyXuanJianModel.CateListBean> list) {
        super(context);
        mContext = context;
        // A null list is replaced by an empty one here, so setListener needs no null check.
        cateListBeans = list != null ? list : new ArrayList<SkyXuanJianModel.CateListBean>();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listView = (ListView) findViewById(R.id.list_view);
        setListener();
        bindButtons();
    }

    private void setListener() {
        adapter = new SkyCateAdapter(mContext, cateListBeans);
        adapter.setListener(this);
        if (listView != null)
            listView.setAdapter(adapter);
    }

    private void bindButtons() {
        View confirm = findViewById(R.id.confirm);
        View reset = findViewById(R.id.reset);
        // Either button may be missing from the layout; a missing one is simply not wired.
        if (confirm != null)
            confirm.setOnClickListener(this);
        if (reset != null)
            reset.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_status_pop;
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reset neither clears the marked row nor tells the listener; it only closes the panel.
        if (id == R.id.confirm || id == R.id.reset) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(SkyXuanJianModel.CateListBean bean, int pos) {
        dismiss();
        // The highlight lives in the adapter, which setListener creates anew on each onCreate.
        adapter.selectPos(pos);
        if (listener != null)
            listener.onItemCatetorySkyClick(bean);
    }

    public interface OnItemClickListener {
        void onItemCatetorySkyClick(SkyXuanJianModel.CateListBean item);
    }
}
