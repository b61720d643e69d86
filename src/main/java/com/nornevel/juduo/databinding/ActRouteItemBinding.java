/*
 * Exposes the two text views of a route list item and holds a click listener for that item. A
 * concrete subclass stores the listener, marks it as changed and applies it to the item's views on
 * the next rebind.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActRouteItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView item;

    @NonNull
    public final TextView line;

    /**
     * This is the listener most recently passed to setClick, and getClick returns it. It is null
     * until setClick is called, and a null passed to setClick is stored the same way.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView item
            , TextView line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.line = line;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
