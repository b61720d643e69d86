/*
 * Base type exposing a TabLayout and a ViewPager taken from the inflated layout; this type only
 * stores them and has no variables of its own.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActMsgItemV2FragBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager viewpager;

    protected ActMsgItemV2FragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tablayout
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }
}
