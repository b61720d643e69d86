/*
 * Abstract binding exposing two TextViews, item and itemContent, plus a bindable click listener.
 * setClick is abstract, and getClick reads mClick back.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActLeiMuZhiPeiItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView item;

    @NonNull
    public final TextView itemContent;

    protected ActLeiMuZhiPeiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView item
            , TextView itemContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.itemContent = itemContent;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Holds whatever setClick last stored; getClick returns it directly, so it may be null.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
