/*
 * Base binding type for a screen with two TextViews that the implementation makes clickable, two
 * companion text views and an AutoListView, plus the click listener variable. The implementation's
 * constructor passes the five views in the order area, areaText, listView, status, statusText.
 * Subclasses implement setClick to store the listener and request a rebind, and getClick returns
 * the stored value.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActXuanJiangBinding extends ViewDataBinding {

    @NonNull
    public final TextView area;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView statusText;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActXuanJiangBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView area
            , TextView areaText
            , AutoListView listView
            , TextView status
            , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.areaText = areaText;
        this.listView = listView;
        this.status = status;
        this.statusText = statusText;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
