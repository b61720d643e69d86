/*
 * Abstract binding exposing a RecyclerView and the binding of an included title layout,
 * ActWhiteTitleBinding, so callers reach the title's views through this object. The constructor
 * only stores both references.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActLookUpSeeOptionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActLookUpSeeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycleView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.title = title;
    }
}
