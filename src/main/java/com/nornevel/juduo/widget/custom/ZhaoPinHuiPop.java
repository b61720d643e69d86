/*
 * Drop-down popup that lists ZhaoPinHuiModel.CateListBean entries and hands the tapped one to a
 * listener set by the caller. The constructor only stores the list. onCreate runs after the base
 * popup inflates R.layout.act_option_status_pop; it finds the views, wires the reset and confirm
 * buttons and builds the adapter. A tap on an item comes back through the adapter callback in
 * onItemClick, which closes the popup, marks that row as selected and then forwards the bean.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.ZhaoPinHuiCateAdapter;
import com.nornevel.juduo.model.ZhaoPinHuiModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class ZhaoPinHuiPop extends PartShadowPopupView implements ZhaoPinHuiCateAdapter.OnItemClickListener, View.OnClickListener {

    private ListView listView;
    private Context mContext;
    /**
     * The reference is kept as given, and the adapter is built from it only in onCreate, so it
     * must be supplied before the popup is first shown.
     */
    private List<ZhaoPinHuiModel.CateListBean> cateBeanList;
    private ZhaoPinHuiCateAdapter adapter;

    public OnItemClickListener listener;

    public ZhaoPinHuiPop(Context context, List<ZhaoPinHuiModel.CateListBean> cateListBeans) {
        super(context);
        mContext = context;
        cateBeanList = cateListBeans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listView = (ListView) findViewById(R.id.list_view);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
        setListener(cateBeanList);
    }

    private void setListener(List<ZhaoPinHuiModel.CateListBean> cateListBeans) {
        adapter = new ZhaoPinHuiCateAdapter(mContext, cateListBeans);
        adapter.setListener(this);
        // If the layout has no R.id.list_view, the adapter is still created and keeps this popup
        // as its callback, but no rows are displayed.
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
    public void onItemClick(ZhaoPinHuiModel.CateListBean bean, int pos) {
        dismiss();
        adapter.selectPos(pos);
        if (listener != null)
            listener.onItemCatetoryTextClick(bean);
    }

    public interface OnItemClickListener {
        void onItemCatetoryTextClick(ZhaoPinHuiModel.CateListBean bean);
    }
}
