/*
 * Declares the binding contract for a layout whose only bound value is a click listener.
 * Subclasses apply it in setClick, and getClick returns it.
 */
package com.nornevel.juduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActNewEastQiYeVBinding extends ViewDataBinding {

    protected ActNewEastQiYeVBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Written by the subclass's setClick; the subclass accepts null here.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
