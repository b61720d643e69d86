/*
 * Holds an item TextView and a plain View named itemPos from a small layout. It also holds a click
 * listener, which ActCompanyTitleBindingImpl attaches to the layout root.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCompanyTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView item;

    /**
     * Typed as View rather than a widget subclass, so only base View calls are available through
     * it.
     */
    @NonNull
    public final View itemPos;

    protected ActCompanyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView item
            , View itemPos
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.itemPos = itemPos;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Null until setClick runs; the subclass reads it during executeBindings.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
