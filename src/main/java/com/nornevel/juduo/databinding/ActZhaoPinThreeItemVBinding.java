/*
 * Base binding for an item layout with a single image view and the click listener variable.
 * setClick is left to the subclass, while getClick returns whatever was last stored in mClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActZhaoPinThreeItemVBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Stays null until the subclass's setClick stores a listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhaoPinThreeItemVBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
