/*
 * Abstract binding for a chat screen layout with an included title, a container frame and five
 * action text views. One bindable click listener is stored here for the subclass to apply to those
 * text views. getClick returns the stored listener and setClick is left to the subclass.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActChatWithOtherBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView exchangePhone;

    @NonNull
    public final TextView exchangeWx;

    @NonNull
    public final TextView integral;

    @NonNull
    public final TextView mianShiInvite;

    @NonNull
    public final TextView publicJianLi;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * The title parameter is the included layout's binding, not a plain view, so its own views are
     * reached through it.
     */
    protected ActChatWithOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , TextView exchangePhone
            , TextView exchangeWx
            , TextView integral
            , TextView mianShiInvite
            , TextView publicJianLi
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.exchangePhone = exchangePhone;
        this.exchangeWx = exchangeWx;
        this.integral = integral;
        this.mianShiInvite = mianShiInvite;
        this.publicJianLi = publicJianLi;
        this.title = title;
    }

    /**
     * The concrete binding stores the listener, marks it dirty and schedules a rebind so the
     * action views receive it.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
