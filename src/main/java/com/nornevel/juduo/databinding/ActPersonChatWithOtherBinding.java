/*
 * Declares the view handles for a layout with three clickable text views (exchangePhone,
 * exchangeWx, publicJianLi) and an included white title bar, together with the click listener
 * field that the subclass applies to all three; getClick returns that field.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActPersonChatWithOtherBinding extends ViewDataBinding {

    @NonNull
    public final TextView exchangePhone;

    @NonNull
    public final TextView exchangeWx;

    @NonNull
    public final TextView publicJianLi;

    @NonNull
    public final ActWhiteTitleBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActPersonChatWithOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView exchangePhone
            , TextView exchangeWx
            , TextView publicJianLi
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchangePhone = exchangePhone;
        this.exchangeWx = exchangeWx;
        this.publicJianLi = publicJianLi;
        this.title = title;
        // Links the title binding to this one as a child, after all fields are assigned.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
