/*
 * Base binding for a variant option item layout with an AutoGridView, a text view and the click
 * listener variable. The subclass must implement setClick to store mClick and request a rebind;
 * getClick just returns what was stored.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.AutoGridView;

public abstract class ActZhiOptionDialogVItemBinding extends ViewDataBinding {

    @NonNull
    public final AutoGridView gridView01;

    @NonNull
    public final TextView item;

    /**
     * Remains null until a subclass's setClick assigns it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhiOptionDialogVItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoGridView gridView01
            , TextView item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView01 = gridView01;
        this.item = item;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
