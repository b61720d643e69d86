/*
 * Base binding for a row of seven TextViews, a SimpleDraweeView logo and a LinearLayout root, each
 * exposed as a public final field set once in the constructor, alongside a bindable click
 * listener. The subclass supplies the views in the constructor's alphabetical parameter order and
 * implements setClick. getClick returns the listener last stored, or null if none has been stored.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActTopicWenDaItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView askQuestion;

    @NonNull
    public final TextView attach;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView countV;

    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final TextView noAttach;

    /**
     * Exposing the root layout as a field lets the subclass attach the click listener to it
     * directly.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final TextView topic;

    /**
     * Written by the subclass's setClick and returned unchanged by getClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters follow alphabetical field order. The subclass must pass each slot of its bindings
     * array in this order with the matching cast, because two swapped TextViews would still
     * compile.
     */
    protected ActTopicWenDaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView askQuestion
            , TextView attach
            , TextView content
            , TextView count
            , TextView countV
            , SimpleDraweeView logo
            , TextView noAttach
            , android.widget.LinearLayout root
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askQuestion = askQuestion;
        this.attach = attach;
        this.content = content;
        this.count = count;
        this.countV = countV;
        this.logo = logo;
        this.noAttach = noAttach;
        this.root = root;
        this.topic = topic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
