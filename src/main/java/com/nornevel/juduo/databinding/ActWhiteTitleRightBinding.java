/*
 * Declares a title bar with a back view, a message text and a title, plus a bindable click
 * listener. Its Impl subclass gives the listener to both icBack and message when bindings run.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActWhiteTitleRightBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout icBack;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Bindable, so observers learn of a new listener through notifyPropertyChanged in setClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActWhiteTitleRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout icBack
            , TextView message
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icBack = icBack;
        this.message = message;
        this.title = title;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Null until setClick runs.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }
}
