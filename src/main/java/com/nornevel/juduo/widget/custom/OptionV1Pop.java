/*
 * Lists top-level position entries in an XPopup partial-shadow popup and passes the tapped entry
 * back as a whole object. The constructor keeps the list; onCreate finds the ListView in the
 * act_area_order layout and binds an OptionV1Adapter to it. The adapter reports a tap to
 * onItemClick, which dismisses the popup and forwards the entry to the listener when one is set.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionV1Adapter;
import com.nornevel.juduo.model.AllZhiOptionModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class OptionV1Pop extends PartShadowPopupView implements OptionV1Adapter.OnItemClickListener {

    private Context mContext;
    private ListView listView;

    private OptionV1Adapter adapter;
    /**
     * Receives the full PositionBean rather than its text, so the host can read any of its fields
     * or children.
     */
    public OnItemClickListener listener;
    private List<AllZhiOptionModel.PositionBean> positionBeans;

    public interface OnItemClickListener {
        void onItemOptionClick(AllZhiOptionModel.PositionBean city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OptionV1Pop(Context context, List<AllZhiOptionModel.PositionBean> po) {
        super(context);
        this.mContext = context;
        this.positionBeans = po;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);

        setListener();
    }


    private void setListener() {
        // The list is handed to the adapter as given; it must be non-null by the time the popup is
        // created.
        adapter = new OptionV1Adapter(mContext,positionBeans);
        listView.setAdapter(adapter);
        adapter.setListener(this);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.act_area_order;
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
    public void onItemClick(AllZhiOptionModel.PositionBean positionBean) {
        // Dismissal happens even when no listener is registered.
        dismiss();
        if (listener != null) {
            listener.onItemOptionClick(positionBean);
        }
    }

}
