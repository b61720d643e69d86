/*
 * Declares the view handles for the settings screen: eight TextViews and an included white title
 * binding. It also holds one bindable click listener that the subclass stores through setClick.
 * The constructor keeps the views in final fields and registers the title as a child binding, so
 * that the screen's rebinds also reach the title.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views arrive through the constructor already resolved. Apart from title, each field is a plain
 * TextView.
 */
public abstract class ActSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView account;

    @NonNull
    public final TextView cache;

    @NonNull
    public final TextView clear;

    @NonNull
    public final TextView fuwu;

    @NonNull
    public final TextView logout;

    @NonNull
    public final TextView pwd;

    @NonNull
    public final TextView sheQu;

    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView yingsi;

    /**
     * Only setClick writes this field, and getClick returns it. It stays null until setClick runs.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView account
            , TextView cache
            , TextView clear
            , TextView fuwu
            , TextView logout
            , TextView pwd
            , TextView sheQu
            , ActWhiteTitleBinding title
            , TextView yingsi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.cache = cache;
        this.clear = clear;
        this.fuwu = fuwu;
        this.logout = logout;
        this.pwd = pwd;
        this.sheQu = sheQu;
        this.title = title;
        this.yingsi = yingsi;
        // Registers the included title, so it is rebound together with this binding.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
