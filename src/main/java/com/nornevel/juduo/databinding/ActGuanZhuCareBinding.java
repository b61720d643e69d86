/*
 * Exposes the layout's AutoMoveRecycleView and the binding of its included white title bar as
 * final fields, so callers reach both without a lookup by id.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActGuanZhuCareBinding extends ViewDataBinding {

    @NonNull
    public final com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView recycleView;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * The views arrive already found in the inflated tree and stay fixed for the binding's life.
     */
    protected ActGuanZhuCareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView recycleView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.title = title;
    }
}
