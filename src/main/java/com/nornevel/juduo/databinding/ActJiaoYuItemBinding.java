/*
 * Holds references to three TextViews of a row layout and has no bindable variables.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActJiaoYuItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView schoolName;

    /**
     * Parameters arrive in alphabetical order; the subclass supplies each from its mapped slot.
     */
    protected ActJiaoYuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView date
            , TextView desc
            , TextView schoolName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.desc = desc;
        this.schoolName = schoolName;
    }
}
