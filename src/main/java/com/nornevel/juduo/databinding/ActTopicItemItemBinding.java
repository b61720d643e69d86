/*
 * Base binding for a topic row with four TextViews and a LinearLayout root, all exposed as public
 * final fields fixed at construction, plus a bindable click listener. A subclass supplies the
 * views in the constructor's parameter order and implements setClick, and getClick returns
 * whichever listener was last stored.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActTopicItemItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView attach;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView noAttach;

    /**
     * The only non-TextView field; ActTopicItemItemBindingImpl passes the layout's root view here.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView topic;

    /**
     * Stays null until a subclass's setClick stores a listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters follow alphabetical field order, not the layout's order, so each argument must be
     * cast and placed to match.
     */
    protected ActTopicItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView attach
            , TextView count
            , TextView noAttach
            , LinearLayout root
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.count = count;
        this.noAttach = noAttach;
        this.root = root;
        this.topic = topic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
