/*
 * Declares the views of a layout with a Banner, an AutoListView, an AutoMoveRecycleView, an inner
 * LinearLayout, a PtrClassicFrameLayout and an included title held as an ActWhiteTitleBinding,
 * along with a bindable click listener. The subclass passes each reference into the constructor
 * and implements setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public abstract class ActZhaoKaoGongGaoBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final AutoMoveRecycleView recycleView;

    /**
     * Inner LinearLayout with id root, not the binding's own root view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * Listener from the last setClick call, read back by getClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhaoKaoGongGaoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , AutoListView listView
            , AutoMoveRecycleView recycleView
            , LinearLayout root
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.listView = listView;
        this.recycleView = recycleView;
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.title = title;
        // Registers the title as a contained binding so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
