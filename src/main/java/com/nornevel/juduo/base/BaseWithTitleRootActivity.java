/*
 * Serves as the base for data-binding screens placed inside a shared frame that holds a title
 * area, a pull-to-refresh layout and a scroll view. onCreate inflates the frame, then the subclass
 * layout and title. It then registers for EventBus and network broadcasts, builds the dialogs,
 * calls initEvent and wires the refresh handler. Subclasses supply layout ids, title data and
 * refresh colours through the abstract methods, and override onRefresh, onLoadMore, getLocation
 * and onEventMainThread as hooks. onDestroy releases what onCreate and startLoacation acquired:
 * the Rx subscription, the receiver, the EventBus registration and the location client.
 */
package com.nornevel.juduo.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.nornevel.juduo.R;
import com.nornevel.juduo.databinding.ActBaseBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.widget.loading.ShapeLoadingDialog;
import com.nornevel.juduo.widget.receiver.NetWorkChangReceiver;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.tips.TipLoadDialog;
import com.nornevel.juduo.widget.varyhelperview.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public abstract class BaseWithTitleRootActivity<T extends ViewDataBinding> extends AppCompatActivity {
    private ActBaseBinding binding;
    /**
     * Binding of the subclass layout; it stays null when getViewId returns 0, and initEvent then
     * receives null.
     */
    protected T t;
    protected TipLoadDialog tipLoadDialog;
    protected ShapeLoadingDialog shapeLoadingDialog;

    protected Subscription mSubscription;

    protected Context mContext;//AppCompatActivity继承自Context


    /**
     * Null until initViewController is given a non-null view; showLoading and showEmpty throw
     * IllegalArgumentException while it is null.
     */
    private VaryViewHelperController mVaryViewHelperController = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The shared frame becomes the content view first, because the subclass layout and title
        // are added into its root and title containers.
        binding = DataBindingUtil.setContentView(this, R.layout.act_base);

        if (getViewId() != 0) {
            // Inflated with no parent and attachToRoot false, then added to binding.root by hand;
            // the title is built only when a content layout exists.
            t = DataBindingUtil.inflate(LayoutInflater.from(mContext), getViewId(), null, false);
            setTitle();
            binding.root.addView(t.getRoot());

        }

        // This registration is balanced by the unregister in onDestroy; EventBus throws if the
        // same instance is registered twice.
        EventBus.getDefault().register(this);
        registerNetStatus();
        // The dialogs are built before initEvent, so showSubmitDialog and showErrorTips may be
        // called from it.
        tipLoadDialog = new TipLoadDialog(this);
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(this).build();
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
        // initEvent runs before setRefresh, so the refresh handler and header colours are not yet
        // set while the subclass initialises its views.
        initEvent(t);
        setRefresh();

    }


    protected void setTitle() {
        // A title layout id of 0 means no title bar; otherwise its root is added to binding.title
        // and handed to setTitleData to be filled in.
        if (getTitleTheme() != 0) {
            ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(mContext), getTitleTheme(), null, false);
            binding.title.addView(bind.getRoot());
            setTitleData(bind.getRoot());
        }
    }

    private void setRefresh() {

        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        // Both callbacks call refreshComplete before the subclass hook, so the header starts
        // closing at once and onRefresh or onLoadMore do their work without the indicator held
        // open.
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The scroll view, not the content argument, decides whether a pull may start.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
                onRefresh();
            }
        });

        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        // A pull triggers at 1.2 times the header height; the two close durations that follow are
        // 200 and 1000 ms.
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        binding.rotateHeaderWebViewFrame.setPullToRefresh(false);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        binding.rotateHeaderWebViewFrame.setBackgroundColor(setRefreshBackground());
        // Both header labels take their colour from setRefreshTextColor, which is called once for
        // each label.
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());

    }


    //网络错误提示
    protected void showErrorTips() {
        tipLoadDialog.setNoShadowTheme().setMsgAndType("网络错误", 3).show();
    }

    //网络请求加载
    protected void showSubmitDialog() {
        shapeLoadingDialog.show();
    }

    //取消请求加载
    protected void dismissDialog() {
        shapeLoadingDialog.dismiss();
    }

    /**
     * Runs after the header has already been told that refresh is complete; empty by default.
     */
    protected void onRefresh() {

    }

    protected void onLoadMore() {

    }

    /**
     * 初始化view监听事件。
     * 参数为当前子类Layout的Binding类的对象。
     */
    protected abstract void initEvent(T t);

    /**
     * 获取布局id
     */
    protected abstract int getViewId();

    /**
     * 获取标题
     */
    protected abstract int getTitleTheme();


    protected abstract void setTitleData(View view);

    //设置刷新背景
    protected abstract int setRefreshBackground();

    //设置刷新字体颜色
    protected abstract int setRefreshTextColor();

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // isRegistered guards unregisterReceiver, which throws IllegalArgumentException for a
        // receiver that is not registered.
        if (isRegistered) {
            unregisterReceiver(netWorkChangReceiver);
        }
        EventBus.getDefault().unregister(this);
        // The client is stopped and destroyed, then nulled, so a later startLoacation call does
        // not stop it a second time.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    protected AMapLocationClient mlocationClient;
    protected AMapLocationClientOption mLocationOption;

    /**
     * Each call stops and destroys any previous client, then builds a new one in mlocationClient.
     * Fixes repeat every 3000 ms because setOnceLocation is false.
     */
    protected void startLoacation() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(mContext);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Each fix is forwarded to getLocation, which is empty unless a subclass overrides
                // it.
                getLocation(aMapLocation);

            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    protected void getLocation(AMapLocation aMapLocation) {
    }

    private NetWorkChangReceiver netWorkChangReceiver;

    private boolean isRegistered = false;

    /**
     * One receiver instance listens for Wi-Fi state, network state and connectivity broadcasts,
     * and the registration is recorded for onDestroy.
     */
    private void registerNetStatus() {

        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, filter);
        isRegistered = true;
    }

    /**
     * 跳转到下一个Activity,不传参数
     *
     * @param newClass
     */
    public void gotoNewAty(Class<?> newClass) {
        Intent intent = new Intent(this, newClass);
        startActivity(intent);
    }

    /**
     * 跳转到下一个带参数的Activity
     *
     * @param newClass
     * @param id
     */
    public void gotoNewAtyId(Class<?> newClass, String id) {
        Intent intent = new Intent(this, newClass);
        // The started activity reads the value under the extra key "id".
        intent.putExtra("id", id);
        startActivity(intent);
    }


    public void gotoNewAtyForResult(Class<?> newClass,int requestCode){
        Intent intent = new Intent(this, newClass);
        // The result comes back to this activity's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }


    /**
     * No threadMode is given, so EventBus delivers on the posting thread and onEventMainThread
     * runs there too, not necessarily on the main thread.
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        onEventMainThread(event);
    }

    public void onEventMainThread(EventMessage message) {

    }

    /**
     * 初始加载辅助类
     *
     * @param contextView
     */
    public void initViewController(View contextView) {
        if (contextView != null) {
            mVaryViewHelperController = new VaryViewHelperController(contextView);
        }
    }

    /**
     * 正在加载中
     *
     * @param isLoading
     * @param loadTxt
     */
    protected void showLoading(boolean isLoading, String loadTxt) {
        // Requires initViewController to have been called with a non-null view; passing false
        // restores the original content.
        if (mVaryViewHelperController != null) {
            if (isLoading) {
                mVaryViewHelperController.showLoading(loadTxt);
            } else {
                mVaryViewHelperController.restore();
            }
        } else {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
    }

    /**
     * 加载为空
     *
     * @param isEmpty
     * @param emptyText
     * @param drawebleId
     * @param onClick
     */
    protected void showEmpty(boolean isEmpty, String emptyText, int drawebleId, View.OnClickListener onClick) {
        if (mVaryViewHelperController != null) {
            if (isEmpty) {
                mVaryViewHelperController.showEmpty(emptyText, drawebleId, onClick);
            } else {
                mVaryViewHelperController.restore();
            }
        } else {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
    }
}
