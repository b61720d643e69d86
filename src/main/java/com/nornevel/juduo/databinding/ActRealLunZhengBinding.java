/*
 * Exposes a form layout's views: two EditTexts, two ImageViews, submit and tips TextViews, and an
 * included ActWhiteTitleBinding as title. A subclass passes the already-inflated views in and
 * implements setClick, and getClick returns the stored listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActRealLunZhengBinding extends ViewDataBinding {

    @NonNull
    public final EditText editorName;

    @NonNull
    public final EditText editorNameId;

    @NonNull
    public final ImageView fanMian;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tips;

    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final ImageView zhengMian;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActRealLunZhengBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editorName
            , EditText editorNameId
            , ImageView fanMian
            , TextView submit
            , TextView tips
            , ActWhiteTitleBinding title
            , ImageView zhengMian
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorName = editorName;
        this.editorNameId = editorNameId;
        this.fanMian = fanMian;
        this.submit = submit;
        this.tips = tips;
        this.title = title;
        this.zhengMian = zhengMian;
        // Registers title as a contained binding, so title's rebind requests are routed through
        // this binding instead of being scheduled separately. It has to follow the title
        // assignment because it reads this.title.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
