/*
 * Provides an abstract data-binding activity that subclasses extend by supplying a layout id and
 * an initEvent hook. onCreate inflates the binding into t, registers with EventBus and a
 * network-change receiver, runs initEvent and initMap, then builds the two dialogs; onDestroy
 * undoes the subscription, receiver, location client and EventBus registration. Shared helpers
 * cover view-level loading and empty states through a VaryViewHelperController, activity
 * navigation, runtime permission requests that end in allPermissionsGranted, and two location
 * paths: an AMap client whose results go to getLocation, and a Tencent single fix that is saved
 * and broadcast on EventBus.
 */
package com.nornevel.juduo.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.LocationModel;
import com.nornevel.juduo.widget.loading.ShapeLoadingDialog;
import com.nornevel.juduo.widget.persimmions.PermissionsChecker;
import com.nornevel.juduo.widget.receiver.NetWorkChangReceiver;
import com.nornevel.juduo.widget.tips.TipLoadDialog;
import com.nornevel.juduo.widget.utils.LogcationUtil;
import com.nornevel.juduo.widget.varyhelperview.VaryViewHelperController;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * activity基类
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity{

    /**
     * Created and registered by registerNetStatus; isRegistered gates its unregistration in
     * onDestroy.
     */
    public NetWorkChangReceiver netWorkChangReceiver;
    public boolean isRegistered = false;
    public TipLoadDialog tipLoadDialog;

    /**
     * Binding for the layout returned by getViewId; it stays null when getViewId returns 0, so
     * initEvent may receive null.
     */
    public T t;
    public Context mContext;

    /**
     * Set by subclasses; onDestroy unsubscribes it when it is non-null.
     */
    public Subscription mSubscription;
    //view加载提示
    public VaryViewHelperController mVaryViewHelperController;
    //加载弹窗提示
    public ShapeLoadingDialog shapeLoadingDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        mContext = this;
        // Inflation happens before initEvent so subclasses receive the bound views.
        if (getViewId() != 0)
            t = DataBindingUtil.setContentView(this, getViewId());
        // Registration works for every subclass because this class declares a @Subscribe method;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        registerNetStatus();
        initEvent(t);
        initMap(savedInstanceState);
        // Dialogs are built last, after initEvent and initMap, so showSubmitDialog, dismissDialog
        // and showErrorTips throw NullPointerException if called from those hooks.
        getTips();
    }

    //加载加载数据的弹出框和提示对话框
    public void getTips() {

        tipLoadDialog = new TipLoadDialog(this);
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                .build();
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    public void showErrorTips() {
        // Shows a no-shadow tip with the text 网络错误 and type 3; it needs getTips to have run.
        tipLoadDialog.setNoShadowTheme().setMsgAndType("网络错误", 3).show();
    }

    public void showSubmitDialog() {
        shapeLoadingDialog.show();
    }

    public void dismissDialog() {
        shapeLoadingDialog.dismiss();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    /**
     * Releases what onCreate acquired: the subscription, the network receiver and the EventBus
     * registration, along with any location client started by startLoacation.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (isRegistered) {
            unregisterReceiver(netWorkChangReceiver);
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty and using the default thread mode, so an override runs on the thread that posts;
     * subclasses override it to react to EventMessage posts such as the code-16 message from
     * initLocation.
     */
    @Subscribe public void onEventMainThread(EventMessage msg) {
    }

    /**
     * 动态注册网络连接监听
     */
    public void registerNetStatus() {
        netWorkChangReceiver = new NetWorkChangReceiver();
        //动态注册广播
        IntentFilter intentFilter = new IntentFilter();
        // The three actions cover Wi-Fi state, Wi-Fi network state and connectivity changes, all
        // delivered to NetWorkChangReceiver.
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkChangReceiver, intentFilter);
        isRegistered = true;
    }

    /**
     * Layout resource for DataBindingUtil; returning 0 skips setContentView and leaves t null.
     */
    protected abstract int getViewId();

    protected abstract void initEvent(final T t);  //初始化方法

    /**
     * 初始化地图的方法，子类如有需要请重写
     */
    public void initMap(Bundle savedInstanceState) {
    }

    /**
     * 显示view级别的加载和空白状态
     */
    public void showEmpty(final boolean showEmpty, String text, int imgResId, View.OnClickListener mOnClickListner) {
        // Requires initViewController to have been called with a non-null view; otherwise this
        // throws IllegalArgumentException.
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (showEmpty) {
            mVaryViewHelperController.showEmpty(text, imgResId, mOnClickListner);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    //跳转到新的activity
    public void gotoNewAty(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    //跳转到新的activity带参数
    public void gotoNewAtyId(Class<?> cls, int id) {
        Intent intent = new Intent(this, cls);
        // The started activity reads the value under the key "id".
        intent.putExtra("id", id);
        startActivity(intent);
    }

    //跳转到新的activity带返回值
    public void gotoNewAtyForResult(Class<?> cls, int result) {
        Intent intent = new Intent(this, cls);
        // The result argument is the request code that onActivityResult receives back.
        startActivityForResult(intent, result);
    }

    /**
     * 布局控制器绑定传入的布局
     */
    public void initViewController(View mContentView) {
        // A null view leaves any earlier controller in place; if none was ever set, showLoading
        // and showEmpty throw.
        if (mContentView != null)
            mVaryViewHelperController = new VaryViewHelperController(mContentView);
    }

    /**
     * 显示view级别的加载
     */
    public void showLoading(final boolean showLoading, String text) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (showLoading) {
            mVaryViewHelperController.showLoading(text);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * 权限适配
     */
    public PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Request code 0 is the value onRequestPermissionsResult matches against.
     */
    public final int PERMISSION_REQUEST_CODE = 0; // 权限请求码

    /**
     * 授权入口
     *
     * @param permissions 要授予权限数组
     */
    public void startPermissionsActivity(String[] permissions) {
        // 缺少权限时请求权限
        if (mPermissionsChecker.lacksPermissions(permissions)) {
            // Granting is asynchronous: the outcome arrives later in onRequestPermissionsResult,
            // which then calls allPermissionsGranted.
            requestPermissions(permissions);
        } else {//权限都存在
            allPermissionsGranted();
        }
    }

    /**
     * 请求权限兼容低版本
     *
     * @param permissions 要授予权限数组
     */
    public void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }


    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted();
        } else {
            allPermissionsGranted();
        }
    }

    /**
     * 全部权限均已获取
     */
    public void allPermissionsGranted() {

    }


    /**
     * 含有全部的权限
     */
    public boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty array, which Android delivers when the request is interrupted, returns true;
        // for {GRANTED, DENIED} the loop returns false at the second entry.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    //获取定位信息
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption;

    /**
     * 开启定位
     */
    public void startLoacation() {
        // Destroying the previous client first keeps at most one AMap client alive, so repeated
        // calls replace rather than stack clients.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(mContext);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override public void onLocationChanged(AMapLocation aMapLocation) {
                // Each result is forwarded to getLocation, which subclasses override.
                getLocation(aMapLocation);
            }
        });
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 高精度
        // One-shot mode: the client delivers a single fix instead of periodic updates.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setInterval(3000); // 3秒
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();//启动定位
    }

    /**
     * 处理定位结果
     */
    public void getLocation(AMapLocation aMapLocation) {

    }

    /**
     * Set by initLocation from TencentLocationManager.getInstance.
     */
    public TencentLocationManager locationManager;

    public void initLocation(){
        // 获取
        locationManager = TencentLocationManager.getInstance(this);
        // Requests one fresh fix with a null request and delivers the callback on the main looper,
        // so the Toast and the EventBus post run on the UI thread.
        locationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                if (error == TencentLocation.ERROR_OK) {
                    Log.v("this","定位成功！");
                    // Only a successful, non-null fix is stored; a successful null result does
                    // nothing.
                    if(tencentLocation!=null){
                        String lat = String.valueOf(tencentLocation.getLatitude());
                        String lng = String.valueOf(tencentLocation.getLongitude());
                        LocationModel locationModel=new LocationModel();
                        locationModel.setSlat(lat);
                        locationModel.setSlng(lng);
                        locationModel.setProvince(tencentLocation.getProvince());
                        locationModel.setCity(tencentLocation.getCity());
                        locationModel.setAddress(tencentLocation.getAddress());
                        locationModel.setScid(0);

                        // The fix is persisted through LogcationUtil, copied to App's global
                        // coordinates, then broadcast as EventMessage code 16 so registered
                        // activities and fragments can react.
                        LogcationUtil.saveInfo(mContext,locationModel);
                        App.getInstance().setSlat(lat);
                        App.getInstance().setSlng(lng);

                        EventBus.getDefault().post(new EventMessage(16,locationModel));

                    }
                } else {
                    // Any error code other than ERROR_OK shows a short Toast; the reason string is
                    // not used.
                    Toast.makeText(mContext, "定位失败", Toast.LENGTH_SHORT).show();
                    Log.v("this","定位失败！");
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        },Looper.getMainLooper());
    }

}
