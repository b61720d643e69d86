/*
 * Exposes five parts of a layout as final fields: an AutoGridView, a LinearLayout named root, a
 * PtrClassicFrameLayout, a ScrollView and the binding of the included white title bar.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoGridView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActHotZhaoPinItemBinding extends ViewDataBinding {

    @NonNull
    public final AutoGridView gridView02;

    /**
     * Named root, but this is a separate view from the binding's own root, which the subclass
     * keeps privately.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * Each reference is fixed when the binding is built and never reassigned.
     */
    protected ActHotZhaoPinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoGridView gridView02
            , LinearLayout root
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView02 = gridView02;
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
    }
}
