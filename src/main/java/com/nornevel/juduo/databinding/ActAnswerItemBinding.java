/*
 * Abstract layout binding with count and topic text views, set once by the protected constructor,
 * plus a bindable click listener that the subclass stores through setClick and getClick reads
 * back, null until set.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActAnswerItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView topic;

    protected ActAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView count
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.topic = topic;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
