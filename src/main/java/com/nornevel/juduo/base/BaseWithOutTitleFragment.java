/*
 * Inflates the subclass's data-binding layout, hands the binding to init, and returns its root as
 * the fragment's view. Each onCreateView builds a new loading dialog and registers with EventBus,
 * and onDestroyView undoes both, so these registrations follow the view's lifecycle rather than
 * the fragment's. Loading and empty states go through a controller that initViewController must
 * set first; until then showLoading and showEmpty throw.
 */
package com.nornevel.juduo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.widget.loading.ShapeLoadingDialog;
import com.nornevel.juduo.widget.varyhelperview.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment base without the refresh wrapper of BaseFragment: the subclass layout is the
 * fragment's whole view, and a subclass that wants pull-to-refresh sets it up in its own layout.
 */
public abstract class BaseWithOutTitleFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Binding of the subclass layout, set in onCreateView, so it is null before the view is first
     * created.
     */
    protected T t;

    /**
     * Host activity captured when the view is created; it is used as the dialog's context.
     */
    public Context mContext;

    /**
     * Rebuilt on each onCreateView, so a recreated view gets a new dialog and the old one is not
     * reused.
     */
    protected ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Stays null until initViewController gets a non-null view.
     */
    private VaryViewHelperController mVaryViewHelperController = null;

    /**
     * The dialog is built before init, so init may already show it.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(mContext).build();
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        t = DataBindingUtil.inflate(inflater, getViewId(), container, false);
        // Registered per view, and onDestroyView unregisters, so a rebuilt view registers again
        // only after the previous unregister. EventBus rejects a subscriber with no @Subscribe
        // method, and onEventMainThread below gives every subclass one.
        EventBus.getDefault().register(this);
        init(t);
        return t.getRoot();
    }

    protected abstract void init(T t);

    protected abstract int getViewId();

    /**
     * Empty hook delivered on the main thread; a subclass override runs instead, because EventBus
     * invokes this method and the call dispatches virtually.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(EventMessage msg) {

    }

    /**
     * 布局控制器绑定传入的布局
     */
    public void initViewController(View mContentView) {
        // A null view leaves any earlier controller in place.
        if (mContentView != null)
            mVaryViewHelperController = new VaryViewHelperController(mContentView);
    }

    protected void showLoading(final boolean showLoading, String text) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        // false restores the content view the controller was built on, clearing the loading state.
        if (showLoading) {
            mVaryViewHelperController.showLoading(text);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * Same contract as showLoading: it throws without a controller, and false restores the
     * original content.
     */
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

    /**
     * Overload taking a class; the Intent carries no extras.
     */
    protected void startActivity(Class<?> mClass) {
        Intent intent = new Intent(getActivity(), mClass);
        startActivity(intent);
    }

    protected void startActivityForStatus(Class<?> mClass, int status) {
        Intent intent = new Intent(getActivity(), mClass);
        intent.putExtra("status", status);
        startActivity(intent);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // A dialog still showing is closed with the view, so it does not stay on screen after the
        // view is gone.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.dismiss();
        }
    }
}
