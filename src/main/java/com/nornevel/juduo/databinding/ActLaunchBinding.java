/*
 * Abstract base for a data binding that exposes no named views or variables; the subclass supplies
 * all binding behavior.
 */
package com.nornevel.juduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActLaunchBinding extends ViewDataBinding {

    protected ActLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
