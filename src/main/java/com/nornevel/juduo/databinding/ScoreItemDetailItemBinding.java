/*
 * Declares the binding holder for a layout with three TextViews, date, mark and price, plus a
 * bindable click listener. A subclass passes the found views into the constructor, which fixes
 * them as final fields, and must implement setClick. getClick only returns whatever setClick last
 * stored.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreItemDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView mark;

    @NonNull
    public final TextView price;

    /**
     * Null until setClick stores a listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ScoreItemDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView date
            , TextView mark
            , TextView price
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.mark = mark;
        this.price = price;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
