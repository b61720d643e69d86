/*
 * Base binding for an item layout that holds three views pulled from the inflated layout (two
 * texts and a rounded image) and the click listener variable. A subclass implements setClick,
 * which stores mClick and schedules a rebind; getClick only reads the stored value.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;

public abstract class ActZhaoPinItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView desc;

    @NonNull
    public final XCRoundRectV2ImageView image;

    @NonNull
    public final TextView name;

    /**
     * Holds the last listener passed to setClick, and stays null until one is set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhaoPinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView desc
            , XCRoundRectV2ImageView image
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.image = image;
        this.name = name;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
