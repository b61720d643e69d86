/*
 * Abstract layout binding holding a close text view, a tab layout, a tips linear layout and a view
 * pager as public final references, each set once by the protected constructor.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActBaoJingFragBinding extends ViewDataBinding {

    @NonNull
    public final TextView close;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final LinearLayout tips;

    @NonNull
    public final ViewPager viewpager;

    protected ActBaoJingFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView close
            , TabLayout tablayout
            , LinearLayout tips
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.tablayout = tablayout;
        this.tips = tips;
        this.viewpager = viewpager;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Bindable so the library tracks it as a property; it is null until setClick stores a
     * listener, and getClick returns the stored value.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
