/*
 * Base binding that exposes the views of a screen layout (a banner, a grid, a list, a refresh
 * frame and a scroll view) together with a nested title binding and the click listener variable. A
 * subclass implements setClick, and getClick returns the stored listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public abstract class ActZhiPinZhuangQuBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final AutoGridView gridView;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Nested binding for the included title layout; the constructor registers it as contained.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhiPinZhuangQuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , AutoGridView gridView
            , AutoListView listView
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.gridView = gridView;
        this.listView = listView;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
        // Registers this binding as the title's container, so rebind requests from the title go
        // through this binding.
        setContainedBinding(this.title);
    }

    /**
     * Left to a subclass, which decides how mClick reaches the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
