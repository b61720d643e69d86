/*
 * Abstract binding over seven TextViews (address, close, delete, editor, regionname, stname and
 * topic) plus a bindable click listener kept in mClick. The constructor stores the views in its
 * alphabetical parameter order. setClick is abstract, and getClick reads mClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActManagerZhiPeiBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView editor;

    @NonNull
    public final TextView regionname;

    @NonNull
    public final TextView stname;

    @NonNull
    public final TextView topic;

    protected ActManagerZhiPeiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , TextView close
            , TextView delete
            , TextView editor
            , TextView regionname
            , TextView stname
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.close = close;
        this.delete = delete;
        this.editor = editor;
        this.regionname = regionname;
        this.stname = stname;
        this.topic = topic;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Read back unchanged by getClick; null until setClick is called.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
