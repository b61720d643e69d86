/*
 * Base type for an item showing an image, a company name, a name, a hot label and a count, plus a
 * bindable click listener. A subclass supplies the views and implements setClick, while getClick
 * returns what was stored.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActNewEastQiYeBinding extends ViewDataBinding {

    @NonNull
    public final TextView company;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView hot;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView qyzname;

    protected ActNewEastQiYeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView company
            , TextView count
            , TextView hot
            , ImageView image
            , TextView qyzname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.company = company;
        this.count = count;
        this.hot = hot;
        this.image = image;
        this.qyzname = qyzname;
    }

    /**
     * The implementation stores the listener and schedules a rebind that puts it on the item's
     * root view.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
