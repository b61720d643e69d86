/*
 * Shows one PositionBean passed at construction, with its child options in a list and its famous
 * entries in a grid. onCreate finds both views and then calls the private no-argument setListener
 * to attach adapters. A tap in the list adapter returns through onItemClick, which forwards the
 * bean to the external listener without dismissing. The close view dismisses the dialog.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.ZhiOptionDialogAdapter;
import com.nornevel.juduo.feature.adapter.ZhiOptionHotZhaoPinAdapter;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;

public class ZhiOptionDialog extends Dialog implements View.OnClickListener, ZhiOptionDialogAdapter.OnItemClickListener {
    Context context;
    OptionItemModel.PositionBean homeMachineModel;
    AutoListView listView;
    ZhiOptionDialogAdapter dialogAdapter;
    AutoGridView grid_view_03;
    ZhiOptionHotZhaoPinAdapter hotZhaoPinAdapter;

    /**
     * Called by ZhiOptionDialogAdapter once dialogAdapter.setListener(this) has run; it is ignored
     * when no outside listener is set.
     */
    @Override
    public void onItemClick(OptionItemModel.PositionBean positionBean) {
        if (listener != null) {
            listener.onItemOptionClick(positionBean);
        }
    }

    /**
     * The bean is only read in onCreate, so it must be non-null by the time the dialog is shown.
     */
    public ZhiOptionDialog(Context context, OptionItemModel.PositionBean positionBean) {
        super(context);
        this.context = context;
        this.homeMachineModel = positionBean;
    }

    /**
     * Stays null until the public setListener is called.
     */
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemOptionClick(OptionItemModel.PositionBean positionBean);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_option_item_dialog);
        listView = (AutoListView) findViewById(R.id.list_view);
        grid_view_03 = (AutoGridView) findViewById(R.id.grid_view_03);
        // This private setListener() differs from the public setListener(OnItemClickListener), and
        // it must run after both views are found because it uses listView and grid_view_03.
        setListener();
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }

    private void setListener() {
        dialogAdapter = new ZhiOptionDialogAdapter(context, homeMachineModel.getChilds());
        listView.setAdapter(dialogAdapter);
        dialogAdapter.setListener(this);
        // No click listener is attached to the grid adapter here, so grid taps never reach the
        // outside listener through this dialog.
        hotZhaoPinAdapter = new ZhiOptionHotZhaoPinAdapter(context, homeMachineModel.getFamous());
        grid_view_03.setAdapter(hotZhaoPinAdapter);
    }


}
