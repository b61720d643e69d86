/*
 * Popup that shows ZhiPeiV2Model.RegionBean entries in a single list and hands the tapped region
 * to the registered listener. onCreate runs after the base popup inflates R.layout.act_area_order;
 * it builds the ZhiPeiAreaAdapter and registers this popup as the adapter's item callback.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.ZhiPeiAreaAdapter;
import com.nornevel.juduo.model.ZhiPeiV2Model;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class ZhiPeiAreaPop extends PartShadowPopupView implements ZhiPeiAreaAdapter.OnItemClickListener {

    private ListView listView;
    private Context mContext;
    private List<ZhiPeiV2Model.RegionBean> regionBeans;
    private ZhiPeiAreaAdapter adapter;

    public OnItemClickListener listener;

    public ZhiPeiAreaPop(Context context, List<ZhiPeiV2Model.RegionBean> list) {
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
        adapter = new ZhiPeiAreaAdapter(mContext, regionBeans);
        // listView is not null-checked here, so the layout must contain R.id.list_view.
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
    public void onItemClick(ZhiPeiV2Model.RegionBean bean) {
        dismiss();
        if (listener != null)
            listener.onItemAreaTextClick(bean);
    }

    public interface OnItemClickListener {
        void onItemAreaTextClick(ZhiPeiV2Model.RegionBean bean);
    }
}
