/*
 * Holds the four views of a list item, an avatar image with three text views, and a bindable click
 * listener. The subclass implements setClick and applies the listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActMianShiInviteItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView date;

    @NonNull
    public final CircleImageView logo;

    @NonNull
    public final TextView username;

    /**
     * The views are passed alphabetically, as age, date, logo, username.
     */
    protected ActMianShiInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView age
            , TextView date
            , CircleImageView logo
            , TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.date = date;
        this.logo = logo;
        this.username = username;
    }

    /**
     * The implementation in this package applies the listener to the item's root view, not to the
     * four views held here.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        // Returns null until setClick has been called.
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
