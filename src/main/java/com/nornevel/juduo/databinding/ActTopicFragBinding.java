/*
 * Declares the view holder for act_topic_frag, whose only named view is the app's AutoListView.
 * There are no bindable variables. The static inflate and bind overloads pass
 * R.layout.act_topic_frag to ViewDataBinding helpers, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActTopicFragBinding extends ViewDataBinding {

    /**
     * Typed as AutoListView rather than a plain list. Casting it back to ListView would lose any
     * behaviour specific to AutoListView.
     */
    @NonNull
    public final AutoListView listView;

    protected ActTopicFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    /**
     * Inflates under viewGroup; attachToRoot decides whether the root is added.
     */
    public static ActTopicFragBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicFragBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast matches the binding class registered for R.layout.act_topic_frag.
        return (ActTopicFragBinding) ViewDataBinding.<ActTopicFragBinding>inflateInternal(inflater, R.layout.act_topic_frag, viewGroup, attachToRoot, component);
    }

    public static ActTopicFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicFragBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and no attaching, so the root is returned detached.
        return (ActTopicFragBinding) ViewDataBinding.<ActTopicFragBinding>inflateInternal(inflater, R.layout.act_topic_frag, null, false, component);
    }

    public static ActTopicFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicFragBinding bind(View view, Object component) {
        // Binds a view that was already inflated from act_topic_frag.
        return (ActTopicFragBinding) bind(component, view, R.layout.act_topic_frag);
    }
}
