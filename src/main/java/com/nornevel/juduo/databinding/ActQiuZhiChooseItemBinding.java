/*
 * Holds only a click listener for a layout with no exposed views. Subclasses implement setClick to
 * store it, and getClick returns the stored value, which is null until set.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActQiuZhiChooseItemBinding extends ViewDataBinding {


    @Bindable
    protected View.OnClickListener mClick;

    protected ActQiuZhiChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
