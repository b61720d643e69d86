/*
 * Shows a shadowed drop-down of intent-apply categories and reports the tapped one. onCreate wraps
 * the list from the constructor in an adapter and hooks up the confirm and reset buttons. Tapping
 * a row closes the panel, marks that row in the adapter, and then notifies the listener. The
 * buttons do nothing but close it.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.CatetoryAdapter;
import com.nornevel.juduo.model.IntentApplyModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Category picker of the intent-apply list. A tap closes the panel, highlights the row and hands
 * the category to the listener.
 */
public class CatetoryPop extends PartShadowPopupView implements CatetoryAdapter.OnItemClickListener, View.OnClickListener {

    private ListView listView;
    private Context mContext;
    private List<IntentApplyModel.CateListBean> cateListBeans;
    private CatetoryAdapter adapter;

    public OnItemClickListener listener;

    public CatetoryPop(Context context, List<IntentApplyModel.CateListBean> list) {
        super(context);
        mContext = context;
        // A null list becomes an empty one at construction, so the adapter is never built on null.
        cateListBeans = list != null ? list : new ArrayList<IntentApplyModel.CateListBean>();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listView = (ListView) findViewById(R.id.list_view);
        setListener();
        bindButtons();
    }

    private void setListener() {
        adapter = new CatetoryAdapter(mContext, cateListBeans);
        adapter.setListener(this);
        if (listView != null)
            listView.setAdapter(adapter);
    }

    private void bindButtons() {
        View confirm = findViewById(R.id.confirm);
        View reset = findViewById(R.id.reset);
        // Each button is wired only if the layout contains it, so a layout without them still
        // works.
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
        // Neither button changes the marked row or calls the listener; a choice is reported only
        // when a row is tapped.
        if (id == R.id.confirm || id == R.id.reset) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(IntentApplyModel.CateListBean bean, int pos) {
        dismiss();
        // The position goes to the adapter for the highlight, and the listener gets the bean
        // itself.
        adapter.selectPos(pos);
        if (listener != null)
            listener.onItemCatetoryTextClick(bean);
    }

    public interface OnItemClickListener {
        void onItemCatetoryTextClick(IntentApplyModel.CateListBean item);
    }
}
