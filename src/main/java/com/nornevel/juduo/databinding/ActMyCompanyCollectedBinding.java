/*
 * Holds the views of act_my_company_collected: an AutoListView, a LinearLayout, a
 * PtrClassicFrameLayout, a ScrollView and an included title binding. Static inflate and bind
 * overloads create bindings for that layout. The constructor stores each view once in a final
 * field and registers the title binding as a child of this one. No bindable variable is declared
 * here, so the binding only exposes views.
 */
package com.nornevel.juduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActMyCompanyCollectedBinding extends androidx.databinding.ViewDataBinding {
    protected ActMyCompanyCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nornevel.juduo.widget.widget.AutoListView listView
        , android.widget.LinearLayout root
        , com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout rotateHeaderWebViewFrame
        , android.widget.ScrollView scrollView
        , com.nornevel.juduo.databinding.ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
        // setContainedBinding receives this.title, so it has to run after the assignment above; if
        // it ran earlier, it would receive null.
        setContainedBinding(this.title);
    }
    public final com.nornevel.juduo.widget.widget.AutoListView listView;
    public final android.widget.LinearLayout root;
    public final com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout rotateHeaderWebViewFrame;
    public final android.widget.ScrollView scrollView;
    /**
     * Public, so screen code can reach the title layout's own views through this field.
     */
    public final com.nornevel.juduo.databinding.ActWhiteTitleBinding title;

    @NonNull
    public static ActMyCompanyCollectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when the app never set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyCompanyCollectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (ActMyCompanyCollectedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_my_company_collected, root, attachToRoot, component);
    }
    @NonNull
    public static ActMyCompanyCollectedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyCompanyCollectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not applied until
        // the view is added to a parent.
        return (ActMyCompanyCollectedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_my_company_collected, null, false, component);
    }
    public static ActMyCompanyCollectedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyCompanyCollectedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for layout act_my_company_collected on an already inflated view.
        return (ActMyCompanyCollectedBinding)bind(component, view, com.nornevel.juduo.R.layout.act_my_company_collected);
    }
}
