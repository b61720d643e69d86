/*
 * Declares the typed view fields (an index text view and a ViewPager) and the click-listener
 * variable for a pager layout. ActivityPagerBindingImpl fills the fields and handles the
 * listener's dirty state.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView index;

    @NonNull
    public final ViewPager pager;

    /**
     * Listener last passed to setClick, null until then; getClick returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActivityPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView index
            , ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.index = index;
        this.pager = pager;
    }

    /**
     * Stores the listener and schedules a rebind through the subclass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
