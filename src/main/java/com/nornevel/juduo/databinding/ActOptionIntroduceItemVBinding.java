/*
 * Exposes three AutoListView lists and an inner LinearLayout of one layout as final fields. The
 * constructor assigns them once from views the subclass resolves. No variables are declared, so
 * the binding only gives typed access to the views.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActOptionIntroduceItemVBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listview;

    @NonNull
    public final AutoListView listview02;

    @NonNull
    public final AutoListView listview03;

    @NonNull
    public final LinearLayout root;

    /**
     * The argument order must match the casts the subclass passes.
     */
    protected ActOptionIntroduceItemVBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listview
            , AutoListView listview02
            , AutoListView listview03
            , LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.listview02 = listview02;
        this.listview03 = listview03;
        this.root = root;
    }
}
