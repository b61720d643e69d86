/*
 * Abstract binding for a password login form with account and pwd EditTexts, a check CheckBox, an
 * imgLookpass ImageView, and TextViews login, phone, server and yinsi, plus a bindable click
 * listener. The constructor only stores the views it is given. setClick is abstract, and getClick
 * reads mClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActLoginPwdBinding extends ViewDataBinding {

    @NonNull
    public final EditText account;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final ImageView imgLookpass;

    @NonNull
    public final TextView login;

    @NonNull
    public final TextView phone;

    @NonNull
    public final EditText pwd;

    @NonNull
    public final TextView server;

    @NonNull
    public final TextView yinsi;

    /**
     * Parameters run alphabetically by field name, not in binding-slot order, so a caller must
     * pass each view in its matching position.
     */
    protected ActLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText account
            , CheckBox check
            , ImageView imgLookpass
            , TextView login
            , TextView phone
            , EditText pwd
            , TextView server
            , TextView yinsi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.check = check;
        this.imgLookpass = imgLookpass;
        this.login = login;
        this.phone = phone;
        this.pwd = pwd;
        this.server = server;
        this.yinsi = yinsi;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
