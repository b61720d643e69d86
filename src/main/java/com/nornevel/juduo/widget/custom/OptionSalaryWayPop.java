/*
 * Shows a pay-way list in an XPopup partial-shadow popup and reports the tapped entry as text. The
 * constructor only stores the context and model. When the popup is created, onCreate finds the
 * ListView in the layout named by getImplLayoutId and then builds the adapter from the model's
 * pay-way list. A row tap comes back through onItemClick, which closes the popup and hands the
 * name to the registered listener.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionJianZhiItemPayWayAdapter;
import com.nornevel.juduo.model.PayWayModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class OptionSalaryWayPop extends PartShadowPopupView implements View.OnClickListener, OptionJianZhiItemPayWayAdapter.OnItemClickListener {

    private Context mContext;
    private ListView listView;

    private OptionJianZhiItemPayWayAdapter adapter;
    /**
     * Receives the chosen text; it may stay null, and then a tap only closes the popup.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemOptionSalaryWayTextClick(String city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private int id;
    private PayWayModel zhiOptionModel;

    public OptionSalaryWayPop(Context context,PayWayModel zhiOptionModel) {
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

    private void setListener() {
        // Runs from onCreate after listView has been looked up, so zhiOptionModel must be non-null
        // by then; the adapter reports taps back to this popup.
        adapter = new OptionJianZhiItemPayWayAdapter(mContext,zhiOptionModel.getPayway());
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
            listener.onItemOptionSalaryWayTextClick(name);
        }
    }
}
