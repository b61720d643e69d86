/*
 * Declares the view holder for act_topic_item, which exposes a logo image view, topic and count
 * texts, attach and no-attach text views, and the item's LinearLayout, stored in the field named
 * root. A bindable click listener sits in mClick, and the abstract setClick leaves it to a
 * subclass to apply. The static inflate and bind overloads pass R.layout.act_topic_item to
 * ViewDataBinding helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActTopicItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView attach;

    @NonNull
    public final TextView count;

    /**
     * A SimpleDraweeView, so image loading goes through that library's image URI API instead of a
     * plain bitmap setter.
     */
    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final TextView noAttach;

    /**
     * A named view in the layout, held in its own field and separate from the binding's root view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView topic;

    protected ActTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView attach
            , TextView count
            , SimpleDraweeView logo
            , TextView noAttach
            , LinearLayout root
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.count = count;
        this.logo = logo;
        this.noAttach = noAttach;
        this.root = root;
        this.topic = topic;
    }

    /**
     * The subclass stores the listener and schedules when it reaches the views.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Stays null until setClick runs; getClick returns it as stored.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Inflates under viewGroup; attachToRoot decides whether the root is added.
     */
    public static ActTopicItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast relies on the binding class registered for act_topic_item.
        return (ActTopicItemBinding) ViewDataBinding.<ActTopicItemBinding>inflateInternal(inflater, R.layout.act_topic_item, viewGroup, attachToRoot, component);
    }

    public static ActTopicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent layout params.
        return (ActTopicItemBinding) ViewDataBinding.<ActTopicItemBinding>inflateInternal(inflater, R.layout.act_topic_item, null, false, component);
    }

    public static ActTopicItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicItemBinding bind(View view, Object component) {
        // Wraps an existing act_topic_item view instead of inflating a new one.
        return (ActTopicItemBinding) bind(component, view, R.layout.act_topic_item);
    }
}
