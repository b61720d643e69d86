/*
 * Lists ChildsBeanX position entries in an XPopup partial-shadow popup, with the same adapter and
 * layout as OptionV2Pop, and returns the tapped entry as an object. The constructor stores the
 * list; onCreate finds the ListView and binds an OptionV1V2Adapter. A tap dismisses the popup and
 * calls onItemOptionV3Click on the listener when one is set.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionV1V2Adapter;
import com.nornevel.juduo.model.AllZhiOptionModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class OptionV3Pop extends PartShadowPopupView implements OptionV1V2Adapter.OnItemClickListener {

    private Context mContext;
    private ListView listView;

    private OptionV1V2Adapter adapter;
    public OnItemClickListener listener;
    private List<AllZhiOptionModel.PositionBean.ChildsBeanX> childsBeans;

    /**
     * The method name differs from OptionV2Pop's onItemOptionClick, so one host can implement both
     * listeners and tell the two popups apart.
     */
    public interface OnItemClickListener {
        void onItemOptionV3Click(AllZhiOptionModel.PositionBean.ChildsBeanX city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OptionV3Pop(Context context, List<AllZhiOptionModel.PositionBean.ChildsBeanX> positionBeans) {
        super(context);
        this.mContext = context;
        this.childsBeans = positionBeans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);

        setListener();
    }


    private void setListener() {
        // The list must be non-null when onCreate runs; the adapter keeps it and reports taps back
        // here.
        adapter = new OptionV1V2Adapter(mContext,childsBeans);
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
    public void onItemClick(AllZhiOptionModel.PositionBean.ChildsBeanX positionBean) {
        // Dismisses first and then forwards the entry; with no listener set the tap only closes
        // the popup.
        dismiss();
        if (listener != null) {
            listener.onItemOptionV3Click(positionBean);
        }
    }
}
