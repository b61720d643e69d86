/*
 * Declares the view holder for the act_tab_white_title_right layout. It exposes the back and
 * setting containers and a title text view, and keeps one bindable click listener in mClick. Every
 * static inflate and bind overload resolves to a ViewDataBinding helper with the same layout
 * resource. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setClick, stores the
 * listener and later applies it to the views.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public abstract class ActTabWhiteTitleRightBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout icBack;

    @NonNull
    public final RelativeLayout icSetting;

    /**
     * Nullable, unlike the two containers, so callers must check it for null before touching it.
     */
    @Nullable
    public final TextView title;

    protected ActTabWhiteTitleRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout icBack
            , RelativeLayout icSetting
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icBack = icBack;
        this.icSetting = icSetting;
        this.title = title;
    }

    /**
     * Implementations store the listener in mClick and schedule a rebind, so the views do not
     * change until the next binding pass.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Written only through setClick; getClick returns null until a listener has been set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Inflates the layout under viewGroup; attachToRoot decides whether the inflated root is added
     * to that parent.
     */
    public static ActTabWhiteTitleRightBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTabWhiteTitleRightBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast holds because the helper builds the binding registered for exactly this layout
        // id.
        return (ActTabWhiteTitleRightBinding) ViewDataBinding.<ActTabWhiteTitleRightBinding>inflateInternal(inflater, R.layout.act_tab_white_title_right, viewGroup, attachToRoot, component);
    }

    public static ActTabWhiteTitleRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTabWhiteTitleRightBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and no attaching, so the returned root is detached and layout params
        // from a parent are not applied.
        return (ActTabWhiteTitleRightBinding) ViewDataBinding.<ActTabWhiteTitleRightBinding>inflateInternal(inflater, R.layout.act_tab_white_title_right, null, false, component);
    }

    public static ActTabWhiteTitleRightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTabWhiteTitleRightBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActTabWhiteTitleRightBinding) bind(component, view, R.layout.act_tab_white_title_right);
    }
}
