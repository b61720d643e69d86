/*
 * Holds a web view and the binding of an included title layout, both set once through the
 * protected constructor.
 */
package com.nornevel.juduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.widget.widget.RcWebView;

public abstract class ActMapPublicH5Binding extends ViewDataBinding {

    @NonNull
    public final RcWebView rcWebview;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * The web view comes before the title, in alphabetical order of the field names.
     */
    protected ActMapPublicH5Binding(Object _bindingComponent, View _root, int _localFieldCount
            , RcWebView rcWebview
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcWebview = rcWebview;
        this.title = title;
    }
}
