/*
 * Typed handle on the act_zhi_pei_zhuang_qu layout: two tappable LinearLayout rows (area and cate)
 * with their text views, a list inside a scroll view under a pull-to-refresh frame, and an
 * included title binding. The only bindable variable is a click listener held in mClick. The
 * concrete class implements setClick and applies the listener to the views, while getClick just
 * returns the stored value. The static inflate and bind overloads end in inflateInternal or bind
 * with this layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActZhiPeiZhuangQuBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClick;

    public final LinearLayout area;

    public final TextView areaText;

    public final LinearLayout cate;

    public final TextView cateText;

    public final AutoListView listView;

    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    public final ScrollView scrollView;

    public final ActWhiteTitleBinding title;

    protected ActZhiPeiZhuangQuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout area, TextView areaText, LinearLayout cate, TextView cateText,
                                       AutoListView listView, PtrClassicFrameLayout rotateHeaderWebViewFrame,
                                       ScrollView scrollView, ActWhiteTitleBinding title) {
        // The local field count comes from the subclass and covers the observed title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.areaText = areaText;
        this.cate = cate;
        this.cateText = cateText;
        this.listView = listView;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
        // Registers the included title so a rebind it requests goes through this binding.
        setContainedBinding(this.title);
    }

    /**
     * Implementations store the listener and request a rebind. The listener reaches the views only
     * when bindings next execute, not during this call.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public static ActZhiPeiZhuangQuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiZhuangQuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the parent only provides layout params and the view is returned
        // unattached.
        return (ActZhiPeiZhuangQuBinding)inflateInternal(inflater, R.layout.act_zhi_pei_zhuang_qu, root, attachToRoot, component);
    }

    public static ActZhiPeiZhuangQuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiZhuangQuBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return (ActZhiPeiZhuangQuBinding)inflateInternal(inflater, R.layout.act_zhi_pei_zhuang_qu, null, false, component);
    }

    public static ActZhiPeiZhuangQuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhiPeiZhuangQuBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from act_zhi_pei_zhuang_qu, so the binding found
        // for this layout id is this type.
        return (ActZhiPeiZhuangQuBinding)bind(component, view, R.layout.act_zhi_pei_zhuang_qu);
    }
}
