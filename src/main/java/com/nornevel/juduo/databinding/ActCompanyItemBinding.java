/*
 * Exposes the single AutoListView of a company item layout. The constructor stores it after the
 * base class records the root and the field count.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActCompanyItemBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    protected ActCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
