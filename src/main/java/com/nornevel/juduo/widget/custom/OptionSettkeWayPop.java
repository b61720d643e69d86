/*
 * Shows a settle-way list in an XPopup partial-shadow popup and reports the tapped entry as text.
 * The constructor stores the model; onCreate finds the ListView and builds the adapter from the
 * model's settle-way list. setList can later swap the adapter's items for another model's list
 * without rebuilding the popup. A row tap closes the popup and passes the name to the listener
 * through onItemClick.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionJianZhiItemPayWayAdapter;
import com.nornevel.juduo.model.SettleModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class OptionSettkeWayPop extends PartShadowPopupView implements View.OnClickListener, OptionJianZhiItemPayWayAdapter.OnItemClickListener {

    private Context mContext;
    private ListView listView;

    private OptionJianZhiItemPayWayAdapter adapter;
    /**
     * Receives the chosen text; when null, a tap only closes the popup.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemOptionSettleWayTextClick(String city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private int id;
    private SettleModel zhiOptionModel;

    public OptionSettkeWayPop(Context context, SettleModel zhiOptionModel) {
        super(context);
        this.mContext = context;
        this.zhiOptionModel = zhiOptionModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);

        setListener();
    }

    /**
     * adapter is assigned only in setListener from onCreate, so this works only after the popup
     * has been created; calling it earlier dereferences a null adapter.
     */
    public void setList(SettleModel list ){
        adapter.setItems(list.getSettleway());
    }

    private void setListener() {
        // The initial rows come from the constructor's model, which must be non-null when onCreate
        // runs.
        adapter = new OptionJianZhiItemPayWayAdapter(mContext,zhiOptionModel.getSettleway());
        listView.setAdapter(adapter);
        adapter.setListener(this);
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_item_zhi_wei_item;
    }

    @Override
    public void onClick(View v) {
        v.getId();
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
    public void onItemClick(String name, int pos) {
        dismiss();
        if (listener != null) {
            listener.onItemOptionSettleWayTextClick(name);
        }
    }
}
