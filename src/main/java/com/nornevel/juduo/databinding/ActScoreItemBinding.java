/*
 * Exposes the views of a score list item (action, introduce and topic text views and a logo image)
 * and holds a click listener. Subclasses put the listener on the item's root view on rebind.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActScoreItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView introduce;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView topic;

    /**
     * This is the listener last passed to setClick and returned by getClick. It is null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView action
            , TextView introduce
            , ImageView logo
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.introduce = introduce;
        this.logo = logo;
        this.topic = topic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
