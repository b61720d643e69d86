/*
 * Lists second-level position entries (ChildsBeanX) in an XPopup partial-shadow popup and returns
 * the tapped entry as an object. The constructor stores the list; onCreate finds the ListView in
 * the act_area_order layout and binds an OptionV1V2Adapter. A tap reaches onItemClick, which
 * dismisses the popup and forwards the entry to the listener if one is set.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionV1V2Adapter;
import com.nornevel.juduo.model.AllZhiOptionModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class OptionV2Pop extends PartShadowPopupView implements OptionV1V2Adapter.OnItemClickListener {

    private Context mContext;
    private ListView listView;

    private OptionV1V2Adapter adapter;
    /**
     * The callback is named onItemOptionClick, like OptionV1Pop's, but takes a ChildsBeanX, so a
     * host implementing both interfaces gets two overloads.
     */
    public OnItemClickListener listener;
    private List<AllZhiOptionModel.PositionBean.ChildsBeanX> childsBeans;

    public interface OnItemClickListener {
        void onItemOptionClick(AllZhiOptionModel.PositionBean.ChildsBeanX city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OptionV2Pop(Context context, List<AllZhiOptionModel.PositionBean.ChildsBeanX> positionBeans) {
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
        // Uses the same adapter class as OptionV3Pop, so both popups render child entries the same
        // way.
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
        // Closing comes before the callback, and it happens even without a listener.
        dismiss();
        if (listener != null) {
            listener.onItemOptionClick(positionBean);
        }
    }
}
