/*
 * Exposes a score detail screen made of a tab strip, a view pager and an included white title bar,
 * and holds a click listener. The title has its own binding, which this one contains.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActScoreDetailBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tablayout;

    /**
     * This is the binding of the included title layout, not a plain view. Its rebinds and
     * lifecycle owner are driven through this outer binding.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tablayout
            , ActWhiteTitleBinding title
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.title = title;
        this.viewpager = viewpager;
        // Registers title as a child binding of this one. It runs after the field is assigned,
        // since the call reads this.title.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
