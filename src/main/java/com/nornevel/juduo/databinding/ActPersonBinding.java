/*
 * Declares the view handles for a layout whose only bound view is an included white title bar, and
 * holds the click listener field; the subclass supplies setClick and getClick returns the stored
 * value.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActPersonBinding extends ViewDataBinding {

    @NonNull
    public final ActWhiteTitleBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
