/*
 * Holds the views of a list item layout and a bindable click listener. Thirteen view references
 * are fixed through the protected constructor. The subclass implements setClick to store the
 * listener and apply it to the item's views, and getClick reads the stored listener back.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActManagerZhiWeiItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView editor;

    @NonNull
    public final TextView explimit;

    @NonNull
    public final TextView optionType;

    @NonNull
    public final TextView position;

    @NonNull
    public final com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView recycleView;

    @NonNull
    public final TextView region;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView shuaixin;

    @NonNull
    public final TextView stname;

    @NonNull
    public final TextView xueli;

    @NonNull
    public final TextView zhiding;

    /**
     * The views are passed in alphabetical order of their field names, from delete to zhiding; a
     * subclass must pass them in exactly this order. _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected ActManagerZhiWeiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView delete
            , TextView editor
            , TextView explimit
            , TextView optionType
            , TextView position
            , com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView recycleView
            , TextView region
            , LinearLayout root
            , TextView share
            , TextView shuaixin
            , TextView stname
            , TextView xueli
            , TextView zhiding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.editor = editor;
        this.explimit = explimit;
        this.optionType = optionType;
        this.position = position;
        this.recycleView = recycleView;
        this.region = region;
        this.root = root;
        this.share = share;
        this.shuaixin = shuaixin;
        this.stname = stname;
        this.xueli = xueli;
        this.zhiding = zhiding;
    }

    /**
     * The implementation shown in this package stores the listener in mClick, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        // Returns null until setClick has been called.
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
