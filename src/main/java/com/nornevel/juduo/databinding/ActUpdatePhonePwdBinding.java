/*
 * Holds the views of a layout with three EditTexts, a submit TextView and an included white title
 * binding, plus a bindable click listener. The Impl subclass passes the views in and implements
 * setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActUpdatePhonePwdBinding extends ViewDataBinding {

    @NonNull
    public final EditText editor;

    @NonNull
    public final EditText pwd;

    @NonNull
    public final EditText pwdAgain;

    /**
     * The one view here that the Impl subclass gives the click listener to.
     */
    @NonNull
    public final TextView submit;

    @NonNull
    public final ActWhiteTitleBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActUpdatePhonePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editor
            , EditText pwd
            , EditText pwdAgain
            , TextView submit
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editor = editor;
        this.pwd = pwd;
        this.pwdAgain = pwdAgain;
        this.submit = submit;
        this.title = title;
        // Makes title a child binding, so its rebinding follows this binding's.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
