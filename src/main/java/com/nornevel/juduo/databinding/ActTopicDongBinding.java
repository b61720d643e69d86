/*
 * Declares the view holder for act_topic_dong, whose only named view is a ListView. It has no
 * bindable variables. The static inflate and bind overloads all hand R.layout.act_topic_dong to
 * ViewDataBinding helpers, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public abstract class ActTopicDongBinding extends ViewDataBinding {

    /**
     * Exposed so the owning screen can attach its own adapter; the binding sets nothing on it.
     */
    @NonNull
    public final ListView listView;

    protected ActTopicDongBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    /**
     * Inflates under viewGroup; attachToRoot chooses whether the root is added to it.
     */
    public static ActTopicDongBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicDongBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast relies on the helper building the binding class registered for this layout id.
        return (ActTopicDongBinding) ViewDataBinding.<ActTopicDongBinding>inflateInternal(inflater, R.layout.act_topic_dong, viewGroup, attachToRoot, component);
    }

    public static ActTopicDongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicDongBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, the root comes back detached.
        return (ActTopicDongBinding) ViewDataBinding.<ActTopicDongBinding>inflateInternal(inflater, R.layout.act_topic_dong, null, false, component);
    }

    public static ActTopicDongBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicDongBinding bind(View view, Object component) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (ActTopicDongBinding) bind(component, view, R.layout.act_topic_dong);
    }
}
