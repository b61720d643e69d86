/*
 * Abstract holder for four views of a layout: a root LinearLayout, a refresh frame, a scroll view
 * and a title container, each fixed once at construction.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout title;

    protected ActBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , LinearLayout title
    ) {
        // The local field count goes to the base class; the views are then kept as final, non-null
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
    }
}
