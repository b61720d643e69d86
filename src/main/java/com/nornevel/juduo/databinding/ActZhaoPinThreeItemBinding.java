/*
 * Base binding for an item layout holding an image, a text view and the click listener variable. A
 * subclass implements setClick to store mClick and schedule a rebind, and getClick returns the
 * stored value.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActZhaoPinThreeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView item;

    /**
     * Null until setClick stores a listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhaoPinThreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , TextView item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.item = item;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
