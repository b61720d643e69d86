/*
 * Exposes the step and time text views of a route plan item and holds a click listener. Subclasses
 * record listener changes and settle them on the next rebind.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActRoutePlanItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView step;

    @NonNull
    public final TextView time;

    /**
     * This is the listener last given to setClick and returned by getClick. It is null until
     * setClick is called.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActRoutePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView step
            , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.step = step;
        this.time = time;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
