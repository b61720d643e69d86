/*
 * Shows region entries in a list dialog and reports the one the user taps. The constructor only
 * stores the list; onCreate wraps it in an AreaZhiPeiAdapter, which calls back into this dialog on
 * a tap. The dialog closes and then passes that entry on to the listener set through setListener.
 * The close button only dismisses.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.AreaZhiPeiAdapter;
import com.nornevel.juduo.model.ZhiPeiPublicModel;

import java.util.List;

public class AreaDialog extends Dialog implements View.OnClickListener, AreaZhiPeiAdapter.OnItemClickListener {
    private AreaZhiPeiAdapter adapter;
    Context context;
    private ListView listView;
    private OnItemClickListener listener;
    private List<ZhiPeiPublicModel.RegionBean> regionBeans;

    /**
     * The list reaches the adapter only in onCreate, so it must be supplied here, before the
     * dialog is first shown.
     */
    public AreaDialog(Context context, List<ZhiPeiPublicModel.RegionBean> regionBeans) {
        super(context);
        this.context = context;
        this.regionBeans = regionBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_area_dialog);
        listView = findViewById(R.id.list_view);
        setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                this.dismiss();
                break;
        }
    }

    private void setListener() {
        adapter = new AreaZhiPeiAdapter(context, regionBeans);
        listView.setAdapter(adapter);
        adapter.setListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onItemClick(ZhiPeiPublicModel.RegionBean regionBeans) {
        dismiss();
        if (listener != null) {
            listener.onItemOptionClick(regionBeans);
        }
    }


    public interface OnItemClickListener {
        void onItemOptionClick(ZhiPeiPublicModel.RegionBean option);
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }
}
