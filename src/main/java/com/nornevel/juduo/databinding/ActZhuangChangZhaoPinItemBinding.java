/*
 * Declares the typed view fields and the click-listener variable for a screen made of a
 * refreshable scroll area, a grid, a text view and an included white title bar. The subclass in
 * ActZhuangChangZhaoPinItemBindingImpl fills these fields from the inflated layout and pushes
 * mClick into the views when bindings run. Callers set the listener through setClick and read it
 * back with getClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoGridView;

public abstract class ActZhuangChangZhaoPinItemBinding extends ViewDataBinding {

    @NonNull
    public final AutoGridView gridView02;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Binding of the included title layout rather than a plain view; it has its own
     * pending-binding state, which the subclass refreshes together with this one.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView zhuangPin;

    /**
     * Last listener passed to setClick; it stays null until setClick is called, and a null
     * listener is applied as is.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhuangChangZhaoPinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoGridView gridView02
            , LinearLayout root
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , ActWhiteTitleBinding title
            , TextView zhuangPin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView02 = gridView02;
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
        this.zhuangPin = zhuangPin;
        // Marks this binding as the parent of the title binding, so the library routes the title's
        // rebind requests through this binding.
        setContainedBinding(this.title);
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind; the view is updated
     * only when bindings next execute.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
