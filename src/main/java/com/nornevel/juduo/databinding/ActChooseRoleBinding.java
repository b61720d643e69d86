/*
 * Abstract data binding holder for a layout with two LinearLayout tabs: it keeps both views as
 * final fields and carries one bindable click listener, which a subclass applies to the tabs when
 * bindings run.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActChooseRoleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout tab01;

    @NonNull
    public final LinearLayout tab02;

    protected ActChooseRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout tab01
            , LinearLayout tab02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab01 = tab01;
        this.tab02 = tab02;
    }

    /**
     * Implementations store the listener in mClick and request a rebind. Passing null removes the
     * handler from both tabs on the next binding pass.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
