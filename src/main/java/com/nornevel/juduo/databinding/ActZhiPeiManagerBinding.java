/*
 * Holds typed references to the views of the act_zhi_pei_manager layout: a list view, a
 * horizontally moving recycler, a LinearLayout, a pull-to-refresh frame and an included title
 * binding. Static factories either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * result is cast to this type. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActZhiPeiManagerBinding extends ViewDataBinding {

    public final AutoListView listView;

    public final AutoMoveRecycleView recycleView;

    public final LinearLayout root;

    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    public final ActWhiteTitleBinding title;

    protected ActZhiPeiManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AutoListView listView, AutoMoveRecycleView recycleView, LinearLayout root,
                                      PtrClassicFrameLayout rotateHeaderWebViewFrame, ActWhiteTitleBinding title) {
        // The local field count comes from the concrete subclass and sizes the table of observed
        // objects that onFieldChange is called for.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.recycleView = recycleView;
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.title = title;
        // Registers the included title binding as a child, so a rebind the title requests is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.title);
    }

    public static ActZhiPeiManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the parent only supplies layout params and the inflated view is
        // not added to it.
        return (ActZhiPeiManagerBinding)inflateInternal(inflater, R.layout.act_zhi_pei_manager, root, attachToRoot, component);
    }

    public static ActZhiPeiManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiManagerBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates the layout detached, with no parent
        // layout params.
        return (ActZhiPeiManagerBinding)inflateInternal(inflater, R.layout.act_zhi_pei_manager, null, false, component);
    }

    public static ActZhiPeiManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiManagerBinding bind(View view, Object component) {
        // The view must be the root of a view inflated from act_zhi_pei_manager, because the cast
        // assumes the binding found for that layout id is this type.
        return (ActZhiPeiManagerBinding)bind(component, view, R.layout.act_zhi_pei_manager);
    }
}
