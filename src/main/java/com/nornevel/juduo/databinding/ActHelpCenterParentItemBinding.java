/*
 * Exposes an AutoListView and a TextView named title as final fields taken from the inflated tree;
 * unlike the other bindings here, title is a plain TextView, not an included binding.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActHelpCenterParentItemBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final TextView title;

    protected ActHelpCenterParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.title = title;
    }
}
