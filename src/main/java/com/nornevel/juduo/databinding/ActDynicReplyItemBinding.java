/*
 * Holds the views of the act_dynic_reply_item layout, a reply row whose dianZan is a TextView,
 * together with one click listener, and provides static factories to inflate the layout or bind an
 * existing view. The factories go through the data binding runtime, which builds the concrete
 * subclass that fills the final fields in its constructor. The listener lives in mClick; the
 * subclass applies it to views, so changes must go through setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActDynicReplyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dianZan;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView reply;
    /**
     * Bindable so observers can follow changes. It is written only through setClick in the
     * implementation, which also schedules the rebind.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The six views arrive already cast and are assigned once, so the binding stays tied to the
     * one row it was created for.
     */
    protected ActDynicReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView commentText, TextView date, TextView dianZan, CircleImageView image, TextView name,
                                       TextView reply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.date = date;
        this.dianZan = dianZan;
        this.image = image;
        this.name = name;
        this.reply = reply;
    }

    /**
     * An implementation has to schedule a rebind as well as store the value, otherwise the views
     * keep the old listener.
     */
    public abstract void setClick(View.OnClickListener o);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActDynicReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDynicReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This overload passes the bindingComponent straight to inflateInternal together with this
        // layout's id. It is marked deprecated in favour of the overload that uses the default
        // component.
        return ViewDataBinding.<ActDynicReplyItemBinding>inflateInternal(inflater, R.layout.act_dynic_reply_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActDynicReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDynicReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row comes back detached and the caller
        // must add it to a container.
        return ViewDataBinding.<ActDynicReplyItemBinding>inflateInternal(inflater, R.layout.act_dynic_reply_item, null, false, bindingComponent);
    }

    public static ActDynicReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDynicReplyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an act_dynic_reply_item layout; otherwise the runtime returns
        // another binding type and the cast fails.
        return (ActDynicReplyItemBinding) bind(bindingComponent, view, R.layout.act_dynic_reply_item);
    }
}
