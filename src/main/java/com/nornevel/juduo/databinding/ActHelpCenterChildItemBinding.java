/*
 * Exposes a single TextView, topic, and declares a click listener property held in mClick, read
 * through getClick and set by a subclass-supplied setter.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActHelpCenterChildItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView topic;

    protected ActHelpCenterChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topic = topic;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Marked bindable so its changes can be reported to property-change callbacks.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
