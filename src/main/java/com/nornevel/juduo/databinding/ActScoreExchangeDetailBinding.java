/*
 * Exposes the views of a score exchange detail screen: an image, four text views, an inner
 * LinearLayout named root, and an included white title bar with its own binding. It also holds a
 * click listener. Subclasses set the listener on the exchange text view when they rebind.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActScoreExchangeDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView exchange;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView introduce;

    /**
     * This is an inner LinearLayout with the id root. It is not the binding's root view, which is
     * passed as _root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView score;

    /**
     * This is the binding of the included title layout. Invalidation, pending checks and lifecycle
     * reach it through this outer binding.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView topic;

    /**
     * This is the listener last given to setClick and returned by getClick. It is null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActScoreExchangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView exchange
            , ImageView image
            , TextView introduce
            , LinearLayout root
            , TextView score
            , ActWhiteTitleBinding title
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchange = exchange;
        this.image = image;
        this.introduce = introduce;
        this.root = root;
        this.score = score;
        this.title = title;
        this.topic = topic;
        // Makes title a child binding of this one. It must follow the assignment of this.title.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
