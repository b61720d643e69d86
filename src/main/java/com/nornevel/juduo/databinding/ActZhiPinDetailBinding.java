/*
 * Typed handle on the act_zhi_pin_detail layout. It holds a banner, a SimpleDraweeView logo, text
 * views for address, content, description, teacher, topic and topic name, chat and phone controls,
 * a LinearLayout and an included ActZhiPeiDetailTitleBinding. The only bindable variable is a
 * click listener held in mClick; the concrete subclass's setClick applies it, and getClick returns
 * the stored value. The constructor copies each view into its final field and registers the title
 * as a contained binding. The static factories inflate or bind this layout id through
 * ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

public abstract class ActZhiPinDetailBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener mClick;

    @NonNull
    public final TextView address;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView chat;

    @NonNull
    public final RelativeLayout chatText;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView desc;

    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final RelativeLayout phone;

    @NonNull
    public final TextView phoneCall;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView teacher;

    @NonNull
    public final ActZhiPeiDetailTitleBinding title;

    @NonNull
    public final TextView topic;

    @NonNull
    public final TextView topicName;

    /**
     * Views arrive in alphabetical field order from the subclass, which takes them from its
     * mapBindings array. Adding or removing a view therefore changes this signature and that call
     * together.
     */
    protected ActZhiPinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull TextView address, @NonNull Banner banner, @NonNull ImageView chat, @NonNull RelativeLayout chatText, @NonNull TextView content, @NonNull TextView desc, @NonNull SimpleDraweeView logo, @NonNull RelativeLayout phone, @NonNull TextView phoneCall, @NonNull LinearLayout root, @NonNull TextView teacher, @NonNull ActZhiPeiDetailTitleBinding title, @NonNull TextView topic, @NonNull TextView topicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.banner = banner;
        this.chat = chat;
        this.chatText = chatText;
        this.content = content;
        this.desc = desc;
        this.logo = logo;
        this.phone = phone;
        this.phoneCall = phoneCall;
        this.root = root;
        this.teacher = teacher;
        this.title = title;
        // Registering the title right after assigning it routes any rebind the title requests
        // through this binding.
        setContainedBinding(this.title);
        this.topic = topic;
        this.topicName = topicName;
    }

    /**
     * Implementations store the listener, mark the binding dirty and request a rebind. The views
     * see the new listener only when bindings next execute.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public static ActZhiPinDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPinDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the parent only supplies layout params and the inflated view is
        // returned unattached.
        return (ActZhiPinDetailBinding)inflateInternal(inflater, R.layout.act_zhi_pin_detail, root, attachToRoot, component);
    }

    public static ActZhiPinDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPinDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no container layout params.
        return (ActZhiPinDetailBinding)inflateInternal(inflater, R.layout.act_zhi_pin_detail, null, false, component);
    }

    public static ActZhiPinDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPinDetailBinding bind(View view, Object component) {
        // The view must come from act_zhi_pin_detail, because the cast assumes the binding found
        // for that layout id is this type.
        return (ActZhiPinDetailBinding)bind(component, view, R.layout.act_zhi_pin_detail);
    }
}
