/*
 * Abstract data binding holder that exposes a single TextView and a nullable bindable click
 * listener. The listener is read through getClick and written only through the abstract setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActComSalaryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView item;

    /**
     * Null is allowed here and means no listener is set.
     */
    @Bindable
    @Nullable
    protected View.OnClickListener mClick;

    protected ActComSalaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
