/*
 * Drop-down popup that lists ZhaoPinHuiModel.TimeListBean entries and passes the tapped one to the
 * registered listener. It reuses R.layout.act_option_status_pop, so onCreate looks up the same
 * list_view, reset and confirm ids once the base popup has inflated that layout. The stored list
 * becomes a ZhaoPinHuiTimerAdapter there, and item taps come back through onItemClick.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.ZhaoPinHuiTimerAdapter;
import com.nornevel.juduo.model.ZhaoPinHuiModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class ZhaoPinHuiTimerPop extends PartShadowPopupView implements ZhaoPinHuiTimerAdapter.OnItemClickListener, View.OnClickListener {

    private ListView listView;
    private Context mContext;
    private List<ZhaoPinHuiModel.TimeListBean> timeListBeans;
    private ZhaoPinHuiTimerAdapter adapter;

    public OnItemClickListener listener;

    public ZhaoPinHuiTimerPop(Context context, List<ZhaoPinHuiModel.TimeListBean> beans) {
        super(context);
        mContext = context;
        timeListBeans = beans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listView = (ListView) findViewById(R.id.list_view);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
        setListener(timeListBeans);
    }

    private void setListener(List<ZhaoPinHuiModel.TimeListBean> beans) {
        adapter = new ZhaoPinHuiTimerAdapter(mContext, beans);
        adapter.setListener(this);
        if (listView != null)
            listView.setAdapter(adapter);
    }


    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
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
        // Both buttons only close the popup; neither one changes the adapter's selection or calls
        // the listener.
        switch (v.getId()) {
            case R.id.confirm:
                dismiss();
                break;
            case R.id.reset:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(ZhaoPinHuiModel.TimeListBean bean, int pos) {
        dismiss();
        adapter.selectPos(pos);
        if (listener != null)
            listener.onItemCatetoryTimerTextClick(bean);
    }

    public interface OnItemClickListener {
        void onItemCatetoryTimerTextClick(ZhaoPinHuiModel.TimeListBean bean);
    }
}
