/*
 * Declares the view handles for a screen with a pull-to-refresh frame, a scroll view, a container,
 * a horizontally moving recycler and a list, plus a nested title binding. It holds no variables,
 * so the concrete subclass only finds the views and keeps the title binding in step.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActIntentApplyManagerBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final AutoMoveRecycleView recycleView;

    /**
     * A LinearLayout found by id. The view the binding is built from is passed separately as _root
     * to the constructor.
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
     * The subclass supplies every view already cast. The fields cannot be reassigned afterwards.
     */
    protected ActIntentApplyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
            , AutoMoveRecycleView recycleView
            , LinearLayout root
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.recycleView = recycleView;
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
    }
}
