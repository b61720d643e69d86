/*
 * Base type for a salary option item binding holding one TextView, item, and a bindable click
 * listener. The subclass implements setClick, and getClick returns the stored listener, which is
 * null until one is set.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActZhiWeiOptionSalaryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView item;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhiWeiOptionSalaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
