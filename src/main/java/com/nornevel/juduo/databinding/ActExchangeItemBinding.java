/*
 * Holds the views of the act_exchange_item layout and a single click listener, and provides static
 * factories that inflate the layout or bind an already inflated view. The layout has three
 * parallel groups of logo, topic and introduce views, plus three LinearLayouts named root, vip and
 * invite that receive the listener in the implementation. The data binding runtime builds the
 * concrete subclass, whose constructor fills every final field once. The listener is kept in
 * mClick and changed through setClick so that the views are updated as well.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActExchangeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView introduce;
    @NonNull
    public final TextView introduceVip;
    @NonNull
    public final TextView introduceVipInvite;
    @NonNull
    public final LinearLayout invite;
    @NonNull
    public final CircleImageView logo;
    @NonNull
    public final CircleImageView logoVip;
    @NonNull
    public final CircleImageView logoVipInvite;
    /**
     * An ordinary view field inside the layout. In the static factories below, the parameter named
     * root is the parent ViewGroup and has nothing to do with this field.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView topic;
    @NonNull
    public final TextView topicVip;
    @NonNull
    public final TextView topicVipInvite;
    @NonNull
    public final LinearLayout vip;
    /**
     * Observers can follow this property. Callers change it through setClick, since the
     * implementation pairs the assignment with a rebind.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The twelve views arrive already cast and are assigned once. The parameter order must match
     * the order in which the subclass passes its slots.
     */
    protected ActExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView introduce, TextView introduceVip, TextView introduceVipInvite, LinearLayout invite,
                                     CircleImageView logo, CircleImageView logoVip, CircleImageView logoVipInvite, LinearLayout root,
                                     TextView topic, TextView topicVip, TextView topicVipInvite, LinearLayout vip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introduce = introduce;
        this.introduceVip = introduceVip;
        this.introduceVipInvite = introduceVipInvite;
        this.invite = invite;
        this.logo = logo;
        this.logoVip = logoVip;
        this.logoVipInvite = logoVipInvite;
        this.root = root;
        this.topic = topic;
        this.topicVip = topicVip;
        this.topicVipInvite = topicVipInvite;
        this.vip = vip;
    }

    /**
     * Implementations store the listener and request a rebind so that invite, root and vip pick it
     * up.
     */
    public abstract void setClick(View.OnClickListener o);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActExchangeItemBinding>inflateInternal(inflater, R.layout.act_exchange_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The item is inflated with no parent and stays detached, so layout params from a parent
        // are not applied at this point.
        return ViewDataBinding.<ActExchangeItemBinding>inflateInternal(inflater, R.layout.act_exchange_item, null, false, bindingComponent);
    }

    public static ActExchangeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActExchangeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The runtime looks up the binding by act_exchange_item's id, so view must come from that
        // layout for the cast to hold.
        return (ActExchangeItemBinding) bind(bindingComponent, view, R.layout.act_exchange_item);
    }
}
