/*
 * Shows a single list of StatusModel entries in an XPopup partial-shadow popup, with the same
 * layout, adapter and behaviour as StatusPop. The constructor stores the list; onCreate finds the
 * views and calls setListener, which builds a StatusAdapter and attaches it only if the ListView
 * exists. A row tap dismisses the popup, records the selected position in the adapter and passes
 * the StatusModel to the listener when one is set.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.StatusAdapter;
import com.nornevel.juduo.model.StatusModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class StatusSkyPop extends PartShadowPopupView implements StatusAdapter.OnItemClickListener, View.OnClickListener {

    private Context mContext;
    private ListView listView;

    private StatusAdapter adapter;
    public OnItemClickListener listener;
    private List<StatusModel> statusModels;

    public interface OnItemClickListener {
        /**
         * Same method name and signature as StatusPop's listener, so the two interfaces cannot be
         * told apart by the callback alone.
         */
        void onItemCatetoryTextClick(StatusModel city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public StatusSkyPop(Context context,List<StatusModel> statusModels) {
        super(context);
        this.mContext = context;
        this.statusModels = statusModels;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        setListener(statusModels);
    }

    private void setListener(List<StatusModel> list) {
        // The adapter exists even when listView is null, so onItemClick can still call selectPos
        // on it.
        adapter = new StatusAdapter(mContext,list);
        adapter.setListener(this);
        if (listView!=null){
            listView.setAdapter(adapter);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_status_pop;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reset and confirm behave the same and only close the popup.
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
    public void onItemClick(StatusModel statusModel, int pos) {
        // Dismisses before highlighting and notifying; with no listener the tap only closes the
        // popup and marks the row.
        dismiss();
        adapter.selectPos(pos);
        if (listener != null) {
            listener.onItemCatetoryTextClick(statusModel);
        }
    }

}
