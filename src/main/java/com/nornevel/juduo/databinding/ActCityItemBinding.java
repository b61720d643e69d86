/*
 * Abstract data binding holder that exposes a TextView, an AutoGridView and the root LinearLayout
 * as final fields, each set once in the constructor. It declares no bindable variables.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.AutoGridView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActCityItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityName;

    @NonNull
    public final AutoGridView gridView;

    /**
     * Here the root view is a public field rather than being held privately by the subclass.
     */
    @NonNull
    public final LinearLayout root;

    protected ActCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cityName
            , AutoGridView gridView
            , LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.gridView = gridView;
        this.root = root;
    }
}
