/*
 * Declares four views of a screen layout and a bindable click listener. Callers reach the views
 * through the public final fields, which the Impl subclass fills from the inflated layout; it also
 * implements setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActWenDaFragBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final AutoMoveRecycleView recycleView;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Bindable, so a notifyPropertyChanged with this property's id reaches observers.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views arrive already cast by the subclass, in the order list, recycle, frame, scroll,
     * and are stored unchanged.
     */
    protected ActWenDaFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
            , AutoMoveRecycleView recycleView
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.recycleView = recycleView;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the last listener given to setClick, or null before then.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }
}
