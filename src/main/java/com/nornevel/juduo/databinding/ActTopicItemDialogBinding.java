/*
 * Base binding for a layout with a single TextView, topicItem, plus a bindable click listener that
 * a subclass applies through setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActTopicItemDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView topicItem;

    /**
     * Written only by the subclass's setClick. getClick returns it as last set, or null before any
     * call.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActTopicItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView topicItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicItem = topicItem;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
