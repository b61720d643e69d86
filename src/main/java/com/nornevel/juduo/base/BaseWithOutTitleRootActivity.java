/*
 * Sets act_base_frag as the content view, inflates the subclass layout into its root container,
 * and wires the pull-to-refresh frame, the loading dialog, EventBus and a network-change receiver.
 * onCreate runs in a fixed order: layout, dialog, EventBus, receiver, initEvent, then the refresh
 * setup, so the refresh hooks are read after initEvent. onDestroy undoes the receiver and EventBus
 * registrations.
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

import com.nornevel.juduo.R;
import com.nornevel.juduo.databinding.ActBaseFragBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.widget.loading.ShapeLoadingDialog;
import com.nornevel.juduo.widget.receiver.NetWorkChangReceiver;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.varyhelperview.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Same as BaseWithTitleRootActivity without the title bar: the subclass layout sits in the
 * refresh frame and scroll view of act_base_frag, and the subclass picks the refresh mode with
 * setMoth. Only pull-down (onRefresh) is handled: no subclass loads more.
 */
public abstract class BaseWithOutTitleRootActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Binding of act_base_frag, giving access to its root container, its scroll view and the
     * refresh frame.
     */
    private ActBaseFragBinding binding;

    /**
     * Subclass binding; it stays null when getViewId() returns 0, and initEvent then receives
     * null.
     */
    protected T t;
    protected ShapeLoadingDialog shapeLoadingDialog;
    protected Context mContext;
    private VaryViewHelperController mVaryViewHelperController = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.act_base_frag);
        if (getViewId() != 0) {
            // Inflated with a null parent, so layout_ attributes on the subclass root are not
            // applied; addView gives it the container's default params instead.
            t = DataBindingUtil.inflate(LayoutInflater.from(mContext), getViewId(), null, false);
            binding.root.addView(t.getRoot());
        }
        // Built before initEvent, so initEvent may already show it.
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(this).build();
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
        EventBus.getDefault().register(this);
        registerNetStatus();
        // initEvent runs before setRefresh, so setMoth, setRefreshBackground and
        // setRefreshTextColor may depend on state that initEvent sets.
        initEvent(t);
        setRefresh();
    }

    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when binding.scrollView cannot scroll further up; the content
                // view passed in is not checked.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The frame is told the refresh is complete before onRefresh runs, so the header
                // closes at once and subclasses never end the refresh themselves.
                frame.refreshComplete();
                onRefresh();
            }
        });
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        binding.rotateHeaderWebViewFrame.setPullToRefresh(false);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);
        binding.rotateHeaderWebViewFrame.setMode(setMoth());
        binding.rotateHeaderWebViewFrame.setBackgroundColor(setRefreshBackground());
        // Reaches directly into the frame's classic header text views, so that header must exist
        // by this point.
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());
    }

    /**
     * Default ignores the pull; subclasses override it to reload.
     */
    protected void onRefresh() {
    }

    protected abstract void initEvent(T t);

    protected abstract int getViewId();

    protected abstract int setRefreshBackground();

    protected abstract int setRefreshTextColor();

    //刷新模式
    protected abstract PtrFrameLayout.Mode setMoth();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a second unregister, which Context.unregisterReceiver answers with
        // IllegalArgumentException.
        if (isRegistered) {
            unregisterReceiver(netWorkChangReceiver);
            isRegistered = false;
        }
        EventBus.getDefault().unregister(this);
    }

    private NetWorkChangReceiver netWorkChangReceiver;
    private boolean isRegistered = false;

    private void registerNetStatus() {
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered in onCreate and removed in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(netWorkChangReceiver, filter);
        isRegistered = true;
    }

    public void gotoNewAty(Class<?> newClass) {
        Intent intent = new Intent(this, newClass);
        startActivity(intent);
    }

    /**
     * No threadMode is set, so EventBus's default POSTING delivers on the posting thread, and
     * onEventMainThread runs on that same thread.
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        onEventMainThread(event);
    }

    public void onEventMainThread(EventMessage message) {
    }

    public void initViewController(View contextView) {
        if (contextView != null) {
            mVaryViewHelperController = new VaryViewHelperController(contextView);
        }
    }

    /**
     * Throws unless initViewController got a non-null view first; false restores the original
     * content.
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
}
