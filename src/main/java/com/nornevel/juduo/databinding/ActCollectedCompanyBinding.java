/*
 * Abstract data binding holder that exposes a TabLayout, a ViewPager and a nested
 * ActWhiteTitleBinding, each set once as a final field by the constructor.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActCollectedCompanyBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tablayout;

    /**
     * This is a child binding rather than a view, so the concrete subclass drives its invalidation
     * and rebinds.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final ViewPager viewpager;

    protected ActCollectedCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tablayout
            , ActWhiteTitleBinding title
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.title = title;
        this.viewpager = viewpager;
    }
}
