/*
 * Declares a row with count and topic text views and a bindable click listener. The Impl subclass
 * provides the views and applies the listener to the row root.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActWenDaItemItemVBinding extends ViewDataBinding {

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView topic;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Receives count then topic, matching slots 1 and 2 of the subclass's mapped array.
     */
    protected ActWenDaItemItemVBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView count
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.topic = topic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
