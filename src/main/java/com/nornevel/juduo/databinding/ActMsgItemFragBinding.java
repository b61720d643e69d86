/*
 * Base type for a layout with a single FrameLayout exposed as container1; a subclass supplies the
 * view, and it is stored after the superclass setup.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActMsgItemFragBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container1;

    protected ActMsgItemFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
    }
}
