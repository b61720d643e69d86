/*
 * Declares a title bar with a back view and a title text, plus a bindable click listener that the
 * Impl subclass attaches to the back view.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActWhiteNearbyTitleBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout icBack;

    @NonNull
    public final TextView title;

    protected ActWhiteNearbyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout icBack
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icBack = icBack;
        this.title = title;
    }

    /**
     * The subclass stores the listener and requests a rebind that puts it on icBack.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
