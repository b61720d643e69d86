/*
 * Declares the view handles for an item holding an image and a name, plus a bindable click
 * listener. The concrete subclass assigns the fields and implements setClick, and getClick returns
 * the stored listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActItemJuDuoCateVBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * Image and name are assigned once from views supplied by the subclass.
     */
    protected ActItemJuDuoCateVBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Protected and bindable, and written by the subclass's setClick.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
