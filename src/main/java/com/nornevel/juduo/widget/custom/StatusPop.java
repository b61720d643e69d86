/*
 * Shows a single list of StatusModel entries in an XPopup partial-shadow popup, with reset and
 * confirm buttons that both just close it. The constructor stores the list; onCreate finds the
 * views and passes the list to setListener, which builds a StatusAdapter and attaches it if the
 * ListView was found. A row tap comes back through onItemClick, which closes the popup, marks the
 * row in the adapter and hands the chosen model to the listener.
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

public class StatusPop extends PartShadowPopupView implements StatusAdapter.OnItemClickListener, View.OnClickListener {

    private Context mContext;
    private ListView listView;

    private StatusAdapter adapter;
    public OnItemClickListener listener;
    private List<StatusModel> statusModels;

    public interface OnItemClickListener {
        /**
         * Delivers the whole StatusModel; the method name is shared with StatusSkyPop's listener,
         * so a host implementing both must tell the two popups apart some other way.
         */
        void onItemCatetoryTextClick(StatusModel city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public StatusPop(Context context,List<StatusModel> statusModels) {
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
        // The adapter is created and wired even when listView is missing; only attaching it is
        // skipped.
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
        // Order is dismiss, then highlight the row, then notify; the listener is optional.
        dismiss();
        adapter.selectPos(pos);
        if (listener != null) {
            listener.onItemCatetoryTextClick(statusModel);
        }
    }

}
