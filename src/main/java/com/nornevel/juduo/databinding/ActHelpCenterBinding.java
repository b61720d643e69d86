/*
 * Exposes an AutoListView, a LinearLayout, the suggest TextView and the included white title
 * binding, plus a click listener property whose setter subclasses supply.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActHelpCenterBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final LinearLayout rootCl;

    @NonNull
    public final TextView suggest;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * All four references come from the inflated tree and are fixed for the binding's life.
     */
    protected ActHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
            , LinearLayout rootCl
            , TextView suggest
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.rootCl = rootCl;
        this.suggest = suggest;
        this.title = title;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Read through getClick; the bindable mark lets changes to it be reported to property-change
     * callbacks.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
