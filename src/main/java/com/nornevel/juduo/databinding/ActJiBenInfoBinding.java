/*
 * Holds typed references to one layout's views: two EditText fields, two TextViews and the binding
 * of an included title bar. A subclass constructor hands each of them in once, and they cannot be
 * reassigned afterwards. A single click listener is kept in mClick; ActJiBenInfoBindingImpl stores
 * it through setClick and attaches it to views when its bindings run.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActJiBenInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView city;

    @NonNull
    public final EditText info;

    @NonNull
    public final TextView save;

    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final EditText username;

    protected ActJiBenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView city
            , EditText info
            , TextView save
            , ActWhiteTitleBinding title
            , EditText username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.info = info;
        this.save = save;
        this.title = title;
        this.username = username;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Null until setClick stores a listener; getClick returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
