/*
 * Serves as the base for data-binding fragments whose layout is placed inside a shared frame with
 * a pull-to-refresh layout and a scroll view. onCreateView inflates the frame and the subclass
 * layout, registers with EventBus and calls init. It then configures refresh and builds the
 * dialogs before returning the frame root. Subclasses choose the refresh mode, colours and layout
 * through the abstract methods, and override onRefresh, onLoadMore, getLocation and
 * onEventMainThread as hooks. onDestroyView releases the EventBus registration, the Rx
 * subscription and any location client, matching the setup done for each view.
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

public abstract class BaseXFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Null when getViewId returns 0; init then receives null.
     */
    protected T t;
    protected TipLoadDialog tipLoadDialog;
    protected ShapeLoadingDialog shapeLoadingDialog;

    private ActBaseFragBinding binding;


    protected Subscription mSubscription;


    public Context mContext;

    /**
     * 初始化view监听事件。
     * 参数为当前子类Layout的Binding类的对象。
     */
    protected abstract void init(T t);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is the host activity, read again each time a view is created.
        mContext = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.act_base_frag, container, false);

        if (getViewId() != 0) {
            // Inflated against the container for its layout params but with attachToRoot false,
            // then added to binding.root by hand.
            t = DataBindingUtil.inflate(inflater, getViewId(), container, false);
            binding.root.addView(t.getRoot());

        }
        // Registered once per view; onDestroyView unregisters, so a recreated view can register
        // the same instance again without a duplicate.
        EventBus.getDefault().register(this);
        // init runs before setRefresh, so the dialogs and refresh handler do not exist yet while
        // init executes; showSubmitDialog, showErrorTips and dismissDialog work only after
        // onCreateView finishes.
        init(t);
        setRefresh();
        return binding.getRoot();
    }


    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        // Both callbacks call refreshComplete before the subclass hook, so the header begins
        // closing before onRefresh or onLoadMore starts its work.
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether a pull may start is judged on binding.scrollView rather than on the
                // content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
                onRefresh();
            }
        });
        //设置刷新背景和字体颜色
        binding.rotateHeaderWebViewFrame.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());

        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        binding.rotateHeaderWebViewFrame.setPullToRefresh(true);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        // The mode is taken from the subclass each time the view is created.
        binding.rotateHeaderWebViewFrame.setMode(setMode());
        // Posting defers the scroll until the view has been attached and laid out, so the fragment
        // opens at its top.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, 0);
            }
        });
        // The dialogs are rebuilt for each new view, using the activity context stored in
        // onCreateView.
        tipLoadDialog = new TipLoadDialog(mContext);
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(mContext).build();
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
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
    protected void onRefresh() {

    }

    protected void onLoadMore() {

    }

    /**
     * 设置刷新模式
     *
     * @return
     */
    protected abstract PtrFrameLayout.Mode setMode();

    protected abstract int setRefreshBackground();

    //设置刷新字体颜色
    protected abstract int setRefreshTextColor();

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }



    /**
     * Stays null until initViewController receives a non-null view; showLoading and showEmpty
     * throw IllegalArgumentException while it is null.
     */
    private VaryViewHelperController mVaryViewHelperController = null;


    /**
     * 加载辅助类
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

    /**
     * The tag is only stored and returned here; nothing in this class reads it.
     */
    private String mTag;

    public void setFragmentTag(String tag) {
        mTag = tag;
    }

    public String getFragmentTag() {
        return mTag;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This unregister pairs with the register in onCreateView, so no events reach the fragment
        // while it has no view.
        EventBus.getDefault().unregister(this);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }


    protected void startActivity(Class<?> targetClass) {
        Intent intent = new Intent(getActivity(), targetClass);
        startActivity(intent);
    }

    protected void startActivityForStatus(Class<?> targetClass, int status) {
        Intent intent = new Intent(getActivity(), targetClass);
        // The started activity reads the int under the extra key "status".
        intent.putExtra("status", status);
        startActivity(intent);
    }


    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * ThreadMode.MAIN delivers on the main thread, so onEventMainThread may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(EventMessage event) {
        onEventMainThread(event);
    }

    public void onEventMainThread(EventMessage event) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected AMapLocationClient mlocationClient;
    protected AMapLocationClientOption mLocationOption;

    /**
     * Any previous client is stopped and destroyed before a new one is built; with
     * setOnceLocation(true), each call asks for a single fix, which is passed to getLocation.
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
                getLocation(aMapLocation);

            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    protected void getLocation(AMapLocation aMapLocation) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, it scrolls to the top of the content container;
        // post makes this wait for pending layout.
        if (!hidden) {
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.scrollTo(0,binding.root.getTop());
                }
            });
        }
    }

    /**
     * 获取布局id
     */
    protected abstract int getViewId();

}
