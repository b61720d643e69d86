/*
 * Gives typed access to the one TextView of a layout that binds no variables. The subclass assigns
 * the TextView once through the constructor.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActOptionItemItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView item;

    protected ActOptionItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }
}
