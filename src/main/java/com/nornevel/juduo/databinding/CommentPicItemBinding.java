/*
 * Declares the image field and the click-listener variable for a single-picture cell;
 * CommentPicItemBindingImpl sets the listener on the cell's root, not on the image field.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;

public abstract class CommentPicItemBinding extends ViewDataBinding {

    @NonNull
    public final XCRoundRectV2ImageView image;

    /**
     * Listener for the cell's root view; null until setClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected CommentPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , XCRoundRectV2ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Stores the listener and schedules a rebind through the subclass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
