/*
 * Base type exposing two AutoListView fields, listView and listView01, taken from the inflated
 * layout; the constructor runs the superclass setup first and then stores both views.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActMsgItemItemBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final AutoListView listView01;

    protected ActMsgItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
            , AutoListView listView01
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.listView01 = listView01;
    }
}
