/*
 * Exposes a back TextView named icBack and a ProgressWebView, and declares a click listener
 * property held in mClick whose setter subclasses must supply.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.widget.widget.ProgressWebView;

public abstract class ActH5V2Binding extends ViewDataBinding {

    @NonNull
    public final TextView icBack;

    @NonNull
    public final ProgressWebView progressWeview;

    protected ActH5V2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView icBack
            , ProgressWebView progressWeview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icBack = icBack;
        this.progressWeview = progressWeview;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Marked bindable so changes to it can be reported to property-change callbacks; read through
     * getClick.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
