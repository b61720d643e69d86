/*
 * Abstract binding exposing a FrameLayout container and a CommonTabLayout bottom tab bar, with no
 * variables. The constructor stores the two views the subclass hands in.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CommonTabLayout tabLayoutBottom;

    protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , CommonTabLayout tabLayoutBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayoutBottom = tabLayoutBottom;
    }
}
