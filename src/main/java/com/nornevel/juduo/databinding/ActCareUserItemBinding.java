/*
 * Abstract binding for a list item showing an avatar, a user name, an info line and attach and
 * no-attach text views. It also holds one bindable click listener that subclasses apply to the
 * views. getClick returns the stored value and setClick is left to the subclass.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCareUserItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView attach;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView noAttach;

    @NonNull
    public final TextView username;

    protected ActCareUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView attach
            , CircleImageView avatar
            , TextView info
            , TextView noAttach
            , TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.avatar = avatar;
        this.info = info;
        this.noAttach = noAttach;
        this.username = username;
    }

    /**
     * The concrete binding stores the listener, marks it dirty and schedules a rebind so the views
     * pick it up.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
