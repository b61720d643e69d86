/*
 * Base type for the account screen. It holds three LinearLayout rows, an included title binding
 * and a bindable click listener. A subclass supplies the views and implements setClick, while
 * getClick returns the stored listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActMyAccountBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout account;

    @NonNull
    public final LinearLayout registerAccount;

    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final LinearLayout wx;

    /**
     * Holds the listener that the subclass's setClick stores; it may be null.
     */
    @Bindable
    @Nullable
    protected View.OnClickListener mClick;

    protected ActMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout account
            , LinearLayout registerAccount
            , ActWhiteTitleBinding title
            , LinearLayout wx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.registerAccount = registerAccount;
        this.title = title;
        this.wx = wx;
        // Registers the included title binding as contained by this one, so the parent binding can
        // manage it as its child.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
