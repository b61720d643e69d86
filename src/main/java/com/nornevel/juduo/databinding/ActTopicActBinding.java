/*
 * Declares the view holder for the act_topic_act screen. It holds a title row, topic and count
 * texts, attach and no-attach buttons, two tab-like containers with their texts and lines, a view
 * pager, and several action containers. A single bindable click listener sits in mClick, and the
 * subclass fans it out to the clickable views. The static inflate and bind overloads pass
 * R.layout.act_topic_act to ViewDataBinding helpers. The overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nornevel.juduo.R;

public abstract class ActTopicActBinding extends ViewDataBinding {

    @NonNull
    public final TextView attach;

    @NonNull
    public final TextView count;

    @NonNull
    public final RelativeLayout dongtai;

    @NonNull
    public final TextView dongtaiText;

    @NonNull
    public final RelativeLayout goComment;

    @NonNull
    public final RelativeLayout icBack;

    @NonNull
    public final TextView line01;

    @NonNull
    public final TextView line02;

    @NonNull
    public final TextView noAttach;

    @NonNull
    public final ImageView pubDongtai;

    @NonNull
    public final RelativeLayout putDongTai;

    @NonNull
    public final RelativeLayout question;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final RelativeLayout share;

    /**
     * In this layout the title is a RelativeLayout container, not a text view, unlike the title
     * field in the tab title binding.
     */
    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView topic;

    /**
     * Exposed so the owning screen can attach a pager adapter. Nothing in the binding itself fills
     * it.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * The parameter order must match the slot order that the concrete subclass passes. Swapping
     * two views of the same type would compile but wire the wrong widget.
     */
    protected ActTopicActBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView attach
            , TextView count
            , RelativeLayout dongtai
            , TextView dongtaiText
            , RelativeLayout goComment
            , RelativeLayout icBack
            , TextView line01
            , TextView line02
            , TextView noAttach
            , ImageView pubDongtai
            , RelativeLayout putDongTai
            , RelativeLayout question
            , TextView questionText
            , RelativeLayout share
            , RelativeLayout title
            , TextView topic
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.count = count;
        this.dongtai = dongtai;
        this.dongtaiText = dongtaiText;
        this.goComment = goComment;
        this.icBack = icBack;
        this.line01 = line01;
        this.line02 = line02;
        this.noAttach = noAttach;
        this.pubDongtai = pubDongtai;
        this.putDongTai = putDongTai;
        this.question = question;
        this.questionText = questionText;
        this.share = share;
        this.title = title;
        this.topic = topic;
        this.viewpager = viewpager;
    }

    /**
     * One listener serves every clickable view here, so the handler has to tell the views apart,
     * for example by view id.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Stays null until setClick is called; getClick returns this value unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Inflates under viewGroup; attachToRoot controls whether the root is added to it.
     */
    public static ActTopicActBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicActBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast matches the binding class registered for R.layout.act_topic_act.
        return (ActTopicActBinding) ViewDataBinding.<ActTopicActBinding>inflateInternal(inflater, R.layout.act_topic_act, viewGroup, attachToRoot, component);
    }

    public static ActTopicActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicActBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (ActTopicActBinding) ViewDataBinding.<ActTopicActBinding>inflateInternal(inflater, R.layout.act_topic_act, null, false, component);
    }

    public static ActTopicActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTopicActBinding bind(View view, Object component) {
        // Binds a view that was inflated from act_topic_act elsewhere.
        return (ActTopicActBinding) bind(component, view, R.layout.act_topic_act);
    }
}
