/*
 * Exposes a search results screen made of an editor field, a back text view, a tab strip and a
 * view pager, and holds a click listener. Subclasses attach the listener to the back view on
 * rebind.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActSearchResultActBinding extends ViewDataBinding {

    @NonNull
    public final EditText editor;

    /**
     * This is the back control. It is the one view here that receives the click listener.
     */
    @NonNull
    public final TextView icBack;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * This is the listener last passed to setClick and returned by getClick. It is null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActSearchResultActBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editor
            , TextView icBack
            , TabLayout tablayout
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editor = editor;
        this.icBack = icBack;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
