/*
 * Binding type for act_zhi_pei_zhuang_qu_item, a layout with no named views, variables or
 * includes, so the class adds only static factories. Each overload ends in inflateInternal or bind
 * with this layout id and casts the result. The shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public abstract class ActZhiPeiZhuangQuItemBinding extends ViewDataBinding {

    protected ActZhiPeiZhuangQuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActZhiPeiZhuangQuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiZhuangQuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the parent supplies layout params only and the view is returned
        // unattached.
        return (ActZhiPeiZhuangQuItemBinding)inflateInternal(inflater, R.layout.act_zhi_pei_zhuang_qu_item, root, attachToRoot, component);
    }

    public static ActZhiPeiZhuangQuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiZhuangQuItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent leaves the inflated root without container layout params.
        return (ActZhiPeiZhuangQuItemBinding)inflateInternal(inflater, R.layout.act_zhi_pei_zhuang_qu_item, null, false, component);
    }

    public static ActZhiPeiZhuangQuItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiZhuangQuItemBinding bind(View view, Object component) {
        // The view must be the root of a view inflated from act_zhi_pei_zhuang_qu_item, because
        // the cast assumes the binding found for that id is this type.
        return (ActZhiPeiZhuangQuItemBinding)bind(component, view, R.layout.act_zhi_pei_zhuang_qu_item);
    }
}
