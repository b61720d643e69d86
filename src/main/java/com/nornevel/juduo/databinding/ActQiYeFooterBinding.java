/*
 * Declares the footer binding's two text views and one click listener. A subclass supplies the
 * views from the inflated layout and implements setClick, while getClick returns the last listener
 * stored.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActQiYeFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView exchange;

    @NonNull
    public final TextView lookUpMore;

    /**
     * Stored by the subclass's setClick; null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActQiYeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView exchange
            , TextView lookUpMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchange = exchange;
        this.lookUpMore = lookUpMore;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
