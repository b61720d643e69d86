/*
 * Shows the education-level list from a XueLiModel in an XPopup partial-shadow popup and returns
 * the tapped entry as text. The constructor stores the model; onCreate finds the ListView and the
 * reset and confirm buttons, then builds an ExpireAdapter from the model's xueli list. A row tap
 * dismisses the popup, marks the row in the adapter and forwards the name to the listener if one
 * is set. Reset and confirm only close the popup.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.ExpireAdapter;
import com.nornevel.juduo.model.XueLiModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class XueLiPop extends PartShadowPopupView implements ExpireAdapter.OnItemClickListener, View.OnClickListener {

    private Context mContext;
    private ListView listView;

    private ExpireAdapter adapter;
    /**
     * Receives the chosen text; may stay null, and then a tap only closes the popup.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemXueLiTextClick(String city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private XueLiModel xueLiModel;

    public XueLiPop(Context context,XueLiModel xueLiModel) {
        super(context);
        this.mContext = context;
        this.xueLiModel = xueLiModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        setListener();
    }

    private void setListener() {
        // The model must be non-null when onCreate runs; the adapter reports taps back to this
        // popup.
        adapter = new ExpireAdapter(mContext,xueLiModel.getXueli());
        listView.setAdapter(adapter);
        adapter.setListener(this);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_item_expire;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reset) {
            dismiss();
        } else if (id == R.id.confirm) {
            dismiss();
        }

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
        // Closing comes first, then the row highlight, then the optional callback with the tapped
        // name.
        dismiss();
        adapter.selectPos(pos);
        if (listener != null) {
            listener.onItemXueLiTextClick(name);
        }
    }
}
