package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.model.LatLngModel;
import com.nornevel.juduo.widget.widget.T;

/**
 * Bottom sheet that hands the interview address to a navigation app installed on the phone. Each
 * row opens its app's route-planning link to the model's coordinates; a missing app is reported
 * with a toast. The caller places the window at the bottom.
 */
public class ChooseMapDialog extends Dialog implements View.OnClickListener {

    private static final String[] MAP_NAMES = {"腾讯地图", "高德地图", "百度地图"};

    private Context mContext;
    private LatLngModel model;
    private TextView cancel;

    public ChooseMapDialog(Context context, LatLngModel model) {
        super(context, R.style.transparentFrameWindowStyle);
        this.mContext = context;
        this.model = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < MAP_NAMES.length; i++) {
            TextView item = createRow(MAP_NAMES[i]);
            item.setTag(i);
            root.addView(item);
        }
        cancel = createRow("取消");
        root.addView(cancel);
        setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView createRow(String text) {
        TextView row = new TextView(mContext);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                mContext.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setText(text);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setOnClickListener(this);
        return row;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == cancel || model == null) {
            return;
        }
        int index = (Integer) v.getTag();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(routeUri(index)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (intent.resolveActivity(mContext.getPackageManager()) == null) {
                throw new ActivityNotFoundException();
            }
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.showShort(mContext, "未安装" + MAP_NAMES[index]);
        }
    }

    /**
     * Route link of each app, driving to the model's point (GCJ-02, as the map view uses).
     */
    private String routeUri(int index) {
        String lat = model.getLat();
        String lng = model.getLng();
        String name = Uri.encode(model.getAddress() == null ? "" : model.getAddress());
        switch (index) {
            case 0:
                return "qqmap://map/routeplan?type=drive&to=" + name + "&tocoord=" + lat + "," + lng;
            case 1:
                return "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0";
            default:
                return "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name
                        + "&coord_type=gcj02&mode=driving";
        }
    }
}
