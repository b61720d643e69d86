/*
 * Declares the handle for a small item layout with one text view, htopic, plus the click listener
 * field; unlike the other layouts here it has no included title, so no child binding is
 * registered.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActPublicDymnicItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView htopic;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActPublicDymnicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView htopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htopic = htopic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
