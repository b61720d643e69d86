/*
 * Declares the view holder for a layout with one AutoListView and a bindable click listener; the
 * Impl subclass implements setClick, which records the change and rebinds.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActTopicWenFragBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActTopicWenFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
