/*
 * Declares the typed fields of a title row (an image, a line text view and a name text view) and
 * its click-listener variable; FindTitleItemBindingImpl sets that listener on the row's root.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FindTitleItemBinding extends ViewDataBinding {

    /**
     * Found by id; this binding sets no listener or value on it.
     */
    @NonNull
    public final ImageView cate;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView name;

    /**
     * Listener for the whole row, applied to the root LinearLayout; null until setClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected FindTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cate
            , TextView line
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cate = cate;
        this.line = line;
        this.name = name;
    }

    /**
     * Stores the listener, marks it dirty and schedules a rebind through the subclass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
