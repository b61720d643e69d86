/*
 * Exposes a layout's start and end TextViews, a MapView and an AutoMoveRecycleView, plus a click
 * listener. A subclass hands in the views and implements setClick, and getClick returns the stored
 * listener, which is null until set.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActRotePlayBinding extends ViewDataBinding {

    @NonNull
    public final TextView end;

    @NonNull
    public final MapView mapview;

    @NonNull
    public final AutoMoveRecycleView recycleView;

    @NonNull
    public final TextView start;

    /**
     * Stored by setClick. The concrete binding attaches it to no view, so only getClick exposes
     * it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActRotePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView end
            , MapView mapview
            , AutoMoveRecycleView recycleView
            , TextView start
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.end = end;
        this.mapview = mapview;
        this.recycleView = recycleView;
        this.start = start;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
