/*
 * Holds the views of the act_dynic_item layout and the click listener meant for them, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory goes through the data binding runtime, which builds the concrete subclass; that
 * subclass fills the final view fields once, in the constructor. The listener is kept in mClick
 * and applied to views by the subclass, so callers should change it through setClick rather than
 * the field. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so the runtime can supply the implementation that knows at which index each view of the
 * layout is found.
 */
public abstract class ActDynicItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView dianZan;
    @NonNull
    public final TextView dianZanText;
    @NonNull
    public final AutoGridView gridView;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final AutoListView listView;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView reply;
    /**
     * Marked Bindable so that property-change observers can track it. getClick reads it and
     * setClick writes it, and the implementation also schedules the rebind that hands it to the
     * views.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass passes the view references already cast. They are assigned once and never
     * reassigned, so one binding always refers to the views of a single inflated item.
     */
    protected ActDynicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView commentText, TextView date, ImageView dianZan, TextView dianZanText, AutoGridView gridView,
                                  CircleImageView image, AutoListView listView, TextView name, TextView reply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.date = date;
        this.dianZan = dianZan;
        this.dianZanText = dianZanText;
        this.gridView = gridView;
        this.image = image;
        this.listView = listView;
        this.name = name;
        this.reply = reply;
    }

    /**
     * Implementations must store the listener and also schedule a rebind. Setting mClick alone
     * would leave the views holding the previous listener.
     */
    public abstract void setClick(View.OnClickListener o);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActDynicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDynicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActDynicItemBinding>inflateInternal(inflater, R.layout.act_dynic_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActDynicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDynicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and nothing is attached, so the returned view is detached until the
        // caller adds it somewhere.
        return ViewDataBinding.<ActDynicItemBinding>inflateInternal(inflater, R.layout.act_dynic_item, null, false, bindingComponent);
    }

    public static ActDynicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDynicItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view is the root of an inflated act_dynic_item layout, because
        // the runtime chooses the binding class from the layout id.
        return (ActDynicItemBinding) bind(bindingComponent, view, R.layout.act_dynic_item);
    }
}
