/*
 * Abstract holder for a layout's root LinearLayout, refresh frame and scroll view. It has the same
 * shape as ActBaseBinding but no title container.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActBaseFragBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    protected ActBaseFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
    ) {
        // The views are stored once here and never reassigned, so they stay valid for the
        // binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
    }
}
