/*
 * Base type for an item binding that exposes two TextViews, title and xiala, plus a bindable click
 * listener field. Subclasses implement setClick to store the listener and schedule a rebind, and
 * getClick returns the stored value, which is null until one is set.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActZhiWeiItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView xiala;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhiWeiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , TextView xiala
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.xiala = xiala;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
