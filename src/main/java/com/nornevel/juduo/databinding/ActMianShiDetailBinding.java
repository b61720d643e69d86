/*
 * Holds twelve view references for a detail screen and a bindable click listener. The views are
 * fixed through the protected constructor. The subclass implements setClick to store the listener
 * and apply it to a subset of the views, and getClick returns the stored listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActMianShiDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView chat;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView icBack;

    @NonNull
    public final TextView job;

    @NonNull
    public final CircleImageView logo;

    @NonNull
    public final TextView option;

    @NonNull
    public final TextView resume;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView username;

    /**
     * The views are passed in alphabetical order of their names, from address to username; the
     * subclass must follow this order exactly.
     */
    protected ActMianShiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , TextView age
            , TextView cancel
            , TextView chat
            , TextView date
            , TextView icBack
            , TextView job
            , CircleImageView logo
            , TextView option
            , TextView resume
            , TextView status
            , TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.age = age;
        this.cancel = cancel;
        this.chat = chat;
        this.date = date;
        this.icBack = icBack;
        this.job = job;
        this.logo = logo;
        this.option = option;
        this.resume = resume;
        this.status = status;
        this.username = username;
    }

    /**
     * The implementation in this package stores the listener, sets its dirty bit and schedules a
     * rebind.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        // Returns null until a listener has been set.
        return mClick;
    }

    /**
     * Changes to this property are reported with notifyPropertyChanged by the setClick
     * implementation.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
