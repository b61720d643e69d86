/*
 * Declares a list-row binding with three TextViews (hot, pos and topic) and a bindable click
 * listener. The subclass applies the listener to the row's root.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActSportItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView hot;

    @NonNull
    public final TextView pos;

    @NonNull
    public final TextView topic;

    /**
     * Set through the subclass's setClick. It remains null until a caller sets it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActSportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView hot
            , TextView pos
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hot = hot;
        this.pos = pos;
        this.topic = topic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
