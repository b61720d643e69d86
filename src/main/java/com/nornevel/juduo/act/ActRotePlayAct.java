/*
 * Shows a public-transit route from the user's saved location to a destination given by the
 * "endaddress", "lat" and "lng" extras. Setup fills a list of four travel-mode labels and reads
 * the start point. It centres the map on the start point and requests transit routes with least
 * walking and no subway. Each returned route's transit and walking legs are drawn as polylines,
 * and the routes are then listed in a bottom dialog. The activity forwards its lifecycle callbacks
 * to the map view.
 */
package com.nornevel.juduo.act;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActRotePlayBinding;
import com.nornevel.juduo.feature.adapter.RoteAdapter;
import com.nornevel.juduo.model.LocationModel;
import com.nornevel.juduo.widget.dialog.RouteDialog;
import com.nornevel.juduo.widget.utils.LogcationUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.TransitParam;
import com.tencent.lbssearch.object.result.TransitResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class ActRotePlayAct extends BaseActivity<ActRotePlayBinding> implements RoteAdapter.OnItemClickListener, RouteDialog.OnItemClickListener {
    private ActRotePlayBinding binding;
    private List<String> arr = new ArrayList<>();
    private RoteAdapter adapter;
    private String endaddress;
    /**
     * Both values default to 0 when the extras are missing.
     */
    private Double endLat, endLng;
    /**
     * Stays null when no saved location is found.
     */
    private LatLng fromPoint;
    private LatLng toPoint;
    private Gson gson = new Gson();
    /**
     * Routes from the latest search result, handed to RouteDialog.
     */
    private List<TransitResultObject.Route> routes = new ArrayList<>();
    /**
     * Kept so that a second call does not open another dialog while one is showing.
     */
    private RouteDialog dialog;

    @Override
    protected int getViewId() {
        return R.layout.act_rote_play;
    }

    @Override
    protected void initEvent(ActRotePlayBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied again on every resume.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        binding.mapview.onResume();
    }

    private void setListener() {
        arr.add("公交");
        arr.add("骑行");
        arr.add("驾车");
        arr.add("步行");

        adapter = new RoteAdapter(mContext);
        binding.recycleView.setAdapter(adapter);
        adapter.setmAutoMoveRecycleView(binding.recycleView);
        adapter.setListener(this);
        // Mode labels in this order: bus, cycling, driving, walking.
        adapter.setData(arr);
        endaddress = getIntent().getStringExtra("endaddress");
        endLat = getIntent().getDoubleExtra("lat", 0);
        endLng = getIntent().getDoubleExtra("lng", 0);
        toPoint = new LatLng(endLat, endLng);
        binding.end.setText(endaddress);

        LocationModel info = LogcationUtil.getInfo(mContext);
        if (info != null) {
            binding.start.setText(info.getAddress());
            // The saved latitude and longitude are strings. Double.parseDouble throws
            // NumberFormatException if either is not numeric.
            fromPoint = new LatLng(Double.parseDouble(info.getSlat()), Double.parseDouble(info.getSlng()));
            // Camera goes to the start point at zoom 12, with tilt and bearing 0.
            binding.mapview.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(Double.parseDouble(info.getSlat()), Double.parseDouble(info.getSlng())), 12.0f, 0f, 0f)
            ));
        }

        // The search runs only after fromPoint and toPoint have been set above.
        getTransitRoute();
    }

    @Override
    public void onItemClick(String data, int position) {
        // A mode tap is passed only to the adapter, and no new route search is made.
        adapter.selectPos(position);
    }

    private void getTransitRoute() {
        TransitParam param = new TransitParam(fromPoint, toPoint);
        TencentSearch search = new TencentSearch(this);
        param.policy(TransitParam.Policy.LEAST_WALKING, TransitParam.Preference.NO_SUBWAY);
        search.getRoutePlan(param, new HttpResponseListener<TransitResultObject>() {
            @Override
            public void onSuccess(int statusCode, TransitResultObject resultObject) {
                // Once the user has left the screen, the map and the dialog are gone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (resultObject == null) {
                    Log.i("TAG", "baseObject为空");
                    return;
                }
                showTransitRoute(resultObject);
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                Log.d("TransitRouteActivity", "onFailure: " + responseString);
            }
        });
    }

    private void showTransitRoute(TransitResultObject result) {
        // Old routes and overlays are cleared first so that a new result does not stack on an old
        // one.
        routes.clear();
        binding.mapview.getMap().clearAllOverlays();
        // With no routes nothing is drawn, and showProductDialog returns early because routes is
        // empty.
        if (result.result == null || result.result.routes == null || result.result.routes.size() <= 0) {
            Log.i("TAG", "路线结果为空");
        } else {
            for (int i = 0; i < result.result.routes.size(); i++) {
                TransitResultObject.Route route = result.result.routes.get(i);
                routes.add(route);
                List<TransitResultObject.Segment> steps = route.steps;
                for (int j = 0; j < steps.size(); j++) {
                    TransitResultObject.Segment step = steps.get(j);
                    // A transit leg draws only the polyline of its first line. A walking leg draws
                    // its own polyline in another colour with line type 1, and any other segment
                    // type is skipped.
                    if (step instanceof TransitResultObject.Transit) {
                        TransitResultObject.Transit transit = (TransitResultObject.Transit) step;
                        binding.mapview.getMap().addPolyline(
                                new PolylineOptions().addAll(transit.lines.get(0).polyline)
                                        .color(getResources().getColor(R.color.f56))
                                        .width(20));
                    } else if (step instanceof TransitResultObject.Walking) {
                        TransitResultObject.Walking walking = (TransitResultObject.Walking) step;
                        binding.mapview.getMap().addPolyline(
                                new PolylineOptions().addAll(walking.polyline)
                                        .color(getResources().getColor(R.color.font_black_6))
                                        .lineType(1)
                                        .width(20));
                    }
                }
            }
        }
        showProductDialog();
    }

    /**
     * This and the other lifecycle methods call super first, then forward the same callback to the
     * map view.
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.mapview.onStart();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapview.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.mapview.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
    }

    private void showProductDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (routes == null || routes.size() == 0) {
            return;
        }
        // A new dialog is built for each result, holding the current routes list.
        dialog = new RouteDialog(mContext, routes);
        // 点击空白是否消失
        dialog.setCanceledOnTouchOutside(true);
        //点击返回键是否消失
        dialog.setCancelable(true);
        // The window is adjusted after show(). It is anchored at the bottom, full width and 600 px
        // high, with an empty bitmap as background.
        dialog.show();
        dialog.setListener(this);
        // 设置对话框大小
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 600);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Taps on a route in the dialog do nothing.
     */
    @Override
    public void onItemClick(int pos) {

    }
}
