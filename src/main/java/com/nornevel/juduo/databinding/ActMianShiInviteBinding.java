/*
 * Holds a list view, a pull-to-refresh frame, a scroll view and the binding of an included title,
 * all set once through the protected constructor. It declares no variables.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ScrollView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActMianShiInviteBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * The views follow alphabetical order of the field names; a subclass must pass them in this
     * order.
     */
    protected ActMianShiInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
    }
}
