/*
 * Holds the views of the act_exchange_record screen layout: a ListView inside a
 * PtrClassicFrameLayout, and an included title layout exposed as its own ActWhiteTitleBinding.
 * Static factories inflate the layout or bind an existing view through the data binding runtime,
 * and the runtime builds the concrete subclass. This binding has no variables. Its only dynamic
 * part is the nested title binding, which the constructor registers as a contained binding.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;

public abstract class ActExchangeRecordBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;
    /**
     * A child binding for the included act_white_title layout, not a plain view. Its own bindings
     * run as part of this binding's pass.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * The three members arrive already cast from the mapped slot array and are assigned once.
     */
    protected ActExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ListView listView, PtrClassicFrameLayout rotateHeaderWebViewFrame, ActWhiteTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.title = title;
        // Makes this binding the container of title, so a rebind requested by the title goes
        // through this binding's pass.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the explicit component to inflateInternal with this screen's layout id. It is
        // marked deprecated next to the default-component overload.
        return ViewDataBinding.<ActExchangeRecordBinding>inflateInternal(inflater, R.layout.act_exchange_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the screen's root is returned detached, ready to be set as content by the
        // caller.
        return ViewDataBinding.<ActExchangeRecordBinding>inflateInternal(inflater, R.layout.act_exchange_record, null, false, bindingComponent);
    }

    public static ActExchangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActExchangeRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an inflated act_exchange_record layout.
        return (ActExchangeRecordBinding) bind(bindingComponent, view, R.layout.act_exchange_record);
    }
}
