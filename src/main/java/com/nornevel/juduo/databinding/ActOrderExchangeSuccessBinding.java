/*
 * Declares the view handles for a layout with one clickable text view, lookUp, and an included
 * white title bar, plus the click listener field; the concrete subclass supplies setClick and
 * applies the listener, while getClick only returns the stored value.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActOrderExchangeSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView lookUp;

    @NonNull
    public final ActWhiteTitleBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActOrderExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView lookUp
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lookUp = lookUp;
        this.title = title;
        // Links the included title binding to this one as a child, after both fields are assigned.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
