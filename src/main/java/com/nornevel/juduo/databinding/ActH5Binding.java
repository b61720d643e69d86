/*
 * Gives callers the layout's ProgressWebView and the binding of its included white title bar as
 * final fields, fixed when the binding is built from the inflated tree.
 */
package com.nornevel.juduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.widget.widget.ProgressWebView;

public abstract class ActH5Binding extends ViewDataBinding {

    @NonNull
    public final ProgressWebView progressWeview;

    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActH5Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressWebView progressWeview
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWeview = progressWeview;
        this.title = title;
    }
}
