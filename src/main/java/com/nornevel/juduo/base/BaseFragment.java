/*
 * Provides an abstract data-binding fragment whose subclass layout is placed inside a shared
 * pull-to-refresh shell. onCreateView inflates act_base_frag, adds the subclass binding's root to
 * its container, registers with EventBus, calls init, then configures the refresh frame and builds
 * the dialogs; onDestroyView unregisters, unsubscribes and releases any AMap location client.
 * Pull-down and pull-up gestures end the refresh animation at once and call the overridable
 * onRefresh and onLoadMore, while setMode and the colour hooks let each subclass choose which
 * gestures are enabled and how the header looks.
 */
package com.nornevel.juduo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.nornevel.juduo.R;
import com.nornevel.juduo.databinding.ActBaseFragBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.widget.loading.ShapeLoadingDialog;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.tips.TipLoadDialog;
import com.nornevel.juduo.widget.varyhelperview.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Fragment基类
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Binding for getViewId's layout; null when getViewId returns 0.
     */
    protected T t;

    /**
     * Tag stored by setFragmentTag and read back by getFragmentTag.
     */
    private String mTag;

    protected Subscription mSubscription;

    public Context mContext;
    //view加载提示
    private VaryViewHelperController mVaryViewHelperController = null;

    //加载弹窗提示
    protected ShapeLoadingDialog shapeLoadingDialog;
    protected TipLoadDialog tipLoadDialog;

    /**
     * Outer shell binding; its root is what onCreateView returns, and setRefresh reads its refresh
     * frame and scroll view.
     */
    private ActBaseFragBinding binding;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext is the hosting activity, set on every view creation, and is what the dialogs
        // and the location client are built with.
        mContext = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.act_base_frag, container, false);
        if (getViewId() != 0) {
            t = DataBindingUtil.inflate(inflater, getViewId(), container, false);
            // The subclass view is nested inside binding.root so the shared refresh frame wraps
            // it.
            binding.root.addView(t.getRoot());
        }

        // Registered here and unregistered in onDestroyView, so each view creation pairs with one
        // teardown and EventBus never sees a double registration.
        EventBus.getDefault().register(this);
        init(t);
        // setRefresh runs after init, so the dialogs do not exist yet while init executes.
        setRefresh();
        return binding.getRoot();
    }

    //刷新属性
    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {

            /**
             * 上拉加载
             */
            @Override public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Completing first closes the footer at once, so subclasses never need to call
                // refreshComplete from onLoadMore.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            /**
             * 判断内容是否可以下拉刷新
             */
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // The decision uses binding.scrollView rather than the content argument passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            /**
             * 在这实现刷新
             */
            @Override public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // As with load-more, the header is closed before onRefresh runs.
                ptrFrameLayout.refreshComplete();
                onRefresh();
            }
        });
        binding.rotateHeaderWebViewFrame.setBackgroundColor(setRefreshBackground());
        // Both header text views take the colour from setRefreshTextColor, which is called once
        // per view.
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());

        binding.rotateHeaderWebViewFrame.setResistance(1.7f);   //滑动比例，越大滑动越慢
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);

        binding.rotateHeaderWebViewFrame.setPullToRefresh(true);

        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);//刷新的时候是否保持头部的状态

        // setMode decides which of pull-down and pull-up are enabled for this fragment.
        binding.rotateHeaderWebViewFrame.setMode(setMode());
        //加载框
        tipLoadDialog = new TipLoadDialog(mContext);
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(mContext)
                .build();
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
    }


    protected abstract void init(T t);  //初始化方法

    public void handleSomethingElse(EventMessage msg) {

    }

    protected abstract PtrFrameLayout.Mode setMode();  //是否需要刷新和加载

    protected abstract int setRefreshBackground();   //刷新背景色

    protected abstract int setRefreshTextColor();  //刷新字体色

    protected abstract int getViewId();

    //显示网络错误提示
    protected void showErrorTips() {
        // Needs setRefresh to have run, since tipLoadDialog is created there.
        tipLoadDialog.setNoShadowTheme().setMsgAndType("网络错误", 3).show();
    }

    //提交加载对话框
    protected void showSubmitDialog() {
        shapeLoadingDialog.show();
    }

    protected void dismissDialog() {
        shapeLoadingDialog.dismiss();
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * 布局控制器绑定传入的布局
     */
    public void initViewController(View mContentView) {
        // A null view leaves any earlier controller in place; showLoading and showEmpty throw if
        // none was ever set.
        if (mContentView != null)
            mVaryViewHelperController = new VaryViewHelperController(mContentView);
    }

    public void setFragmentTag(String tag) {
        mTag = tag;
    }

    public String getFragmentTag() {
        return mTag;
    }

    /**
     * Unlike BaseActivity's handler this runs on the main thread, so overrides can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(EventMessage msg) {

    }

    //下拉刷新
    protected void onRefresh() {

    }

    //上拉加载
    protected void onLoadMore() {

    }

    //显示view级别的加载
    protected void showLoading(final boolean showLoading, String text) {
        // Requires initViewController to have been called with a non-null view; otherwise this
        // throws IllegalArgumentException.
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }

        if (showLoading) {
            mVaryViewHelperController.showLoading(text);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    //页面空XML提示
    protected void showEmpty(final boolean showEmpty, String text, int imgResId, View.OnClickListener mOnClickListner) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (showEmpty) {
            mVaryViewHelperController.showEmpty(text, imgResId, mOnClickListner);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here rather than in onDestroy matches the registration in onCreateView.
        EventBus.getDefault().unregister(this);

        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // Stops any AMap client started by startLoacation so it cannot call getLocation after the
        // view is gone.
        releaseLocation();
    }

    protected void startActivity(Class<?> mClass) {
        Intent intent = new Intent(getActivity(), mClass);
        startActivity(intent);
    }

    protected void startActivityForStatus(Class<?> mClass, int status) {
        Intent intent = new Intent(getActivity(), mClass);
        // The started activity reads the value under the key "status".
        intent.putExtra("status", status);
        startActivity(intent);
    }

    protected void showToast(String text) {
        // Uses getActivity(), so it must be called while the fragment is attached.
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    //获取定位信息
    protected AMapLocationClient mlocationClient;
    protected AMapLocationClientOption mLocationOption;

    /**
     * 开启定位
     */
    protected void startLoacation() {
        // releaseLocation stops and destroys any earlier client, so only one AMap client is active
        // at a time.
        releaseLocation();
        mlocationClient = new AMapLocationClient(mContext);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override public void onLocationChanged(AMapLocation aMapLocation) {
                getLocation(aMapLocation);
            }
        });
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 高精度
        // One-shot mode: a single fix is delivered to getLocation.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setInterval(3000); // 3秒
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();//启动定位
    }

    private void releaseLocation() {
        if (mlocationClient != null) {
            // Stopping before onDestroy and then nulling the field makes repeat calls a no-op.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * 处理定位结果
     */
    protected void getLocation(AMapLocation aMapLocation) {

    }

}
