/*
 * Abstract data binding holder that exposes one TextView as a final field and carries a bindable
 * click listener. A subclass implements setClick to store the listener and attach it to that
 * TextView when bindings run.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCitySelectItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView item;

    protected ActCitySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
