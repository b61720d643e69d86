/*
 * Base type for a screen binding that exposes a banner, grid, list, auto-moving recycler, an inner
 * LinearLayout named root, a pull-to-refresh frame, a scroll view and an included white title
 * binding. It stores these views and the bindable click listener, and registers the title as its
 * child binding. The subclass maps the views and implements setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public abstract class ActZhuangChangZhaoPinBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final AutoGridView gridView;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final AutoMoveRecycleView recycleView;

    /**
     * A LinearLayout with an id inside the layout. It is a different view from the layout root
     * that the subclass keeps in its slot 0.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    /**
     * A child binding for the included act_white_title layout, not a View. The subclass passes
     * invalidation, pending checks and the lifecycle owner on to it.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhuangChangZhaoPinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , AutoGridView gridView
            , AutoListView listView
            , AutoMoveRecycleView recycleView
            , LinearLayout root
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , ActWhiteTitleBinding title
    ) {
        // The parameter order here must match the order in which the subclass passes its mapped
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.gridView = gridView;
        this.listView = listView;
        this.recycleView = recycleView;
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
        // Registers title as contained in this binding, so a rebind that the title requests goes
        // through this binding.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
