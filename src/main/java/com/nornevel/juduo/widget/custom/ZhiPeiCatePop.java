/*
 * Popup that lists ZhiPeiV2Model.CategoryBean entries and passes the tapped one to the registered
 * listener, whose method keeps the name onItemAreaTextClick. It uses the same
 * R.layout.act_area_order as ZhiPeiAreaPop, and onCreate wires up a ZhiPeiCateAdapter with this
 * popup as its item callback.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.ZhiPeiCateAdapter;
import com.nornevel.juduo.model.ZhiPeiV2Model;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class ZhiPeiCatePop extends PartShadowPopupView implements ZhiPeiCateAdapter.OnItemClickListener {

    private ListView listView;
    private Context mContext;
    /**
     * Despite its name, this field holds CategoryBean entries; it is read only once, when the
     * adapter is built in onCreate.
     */
    private List<ZhiPeiV2Model.CategoryBean> regionBeans;
    private ZhiPeiCateAdapter adapter;

    public OnItemClickListener listener;

    public ZhiPeiCatePop(Context context, List<ZhiPeiV2Model.CategoryBean> list) {
        super(context);
        mContext = context;
        regionBeans = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listView = (ListView) findViewById(R.id.list_view);
        setListener();
    }

    private void setListener() {
        adapter = new ZhiPeiCateAdapter(mContext, regionBeans);
        listView.setAdapter(adapter);
        adapter.setListener(this);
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
        return R.layout.act_area_order;
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(ZhiPeiV2Model.CategoryBean bean) {
        dismiss();
        if (listener != null)
            listener.onItemAreaTextClick(bean);
    }

    public interface OnItemClickListener {
        void onItemAreaTextClick(ZhiPeiV2Model.CategoryBean bean);
    }
}
