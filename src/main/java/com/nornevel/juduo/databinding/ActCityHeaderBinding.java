/*
 * Abstract data binding holder for a layout whose only exposed view is an AutoGridView. A subclass
 * constructor passes that view in and it is kept as a final field; no bindable variables are
 * declared.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import com.nornevel.juduo.widget.widget.AutoGridView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActCityHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AutoGridView gridView;

    protected ActCityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoGridView gridView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }
}
