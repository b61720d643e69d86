/*
 * Shows transit routes, as returned by the Tencent location search SDK, in an auto-sizing list.
 * The constructor stores the caller's route list, which replaces the empty default. onCreate then
 * wraps that list in a RouteAdapter. Because the adapter is built only when the dialog is created,
 * the list must be filled before the dialog is first shown.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.RouteAdapter;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.tencent.lbssearch.object.result.TransitResultObject;

import java.util.ArrayList;
import java.util.List;

public class RouteDialog extends Dialog implements View.OnClickListener{
    AutoListView listView;
    RouteAdapter adapter;
    Context mContext;
    OnItemClickListener listener;
    /**
     * After the constructor runs, this refers to the caller's list, so later changes to that list
     * reach the adapter.
     */
    private List<TransitResultObject.Route> plans = new ArrayList<>();

    public RouteDialog(Context context, List<TransitResultObject.Route> list) {
        super(context);
        this.mContext = context;
        this.plans = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_translate_route);
        listView = findViewById(R.id.listView);
        setData();

    }


    /**
     * Item clicks are left to the adapter and list view. The dialog does not handle them itself.
     */
    private void setData() {
        adapter = new RouteAdapter(mContext, plans);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
    }

    public interface OnItemClickListener {
        void onItemClick(int type);
    }
}
