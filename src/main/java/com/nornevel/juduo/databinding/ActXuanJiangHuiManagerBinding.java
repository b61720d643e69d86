/*
 * Base binding type for a screen with an AutoListView, an AutoMoveRecycleView, a
 * PtrClassicFrameLayout and an included title layout whose binding is ActWhiteTitleBinding. The
 * constructor stores the four parts and registers the title binding as contained, which makes this
 * binding the include's parent so the include's rebind requests go through it. Subclasses
 * implement setClick to store the listener and request a rebind, and getClick returns it.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActXuanJiangHuiManagerBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final AutoMoveRecycleView recycleView;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ActWhiteTitleBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActXuanJiangHuiManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
            , AutoMoveRecycleView recycleView
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.recycleView = recycleView;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.title = title;
        // This must run after title is assigned, because it is passed the stored binding.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
