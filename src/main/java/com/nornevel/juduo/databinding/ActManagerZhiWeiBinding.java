/*
 * Abstract binding for a screen that combines an included title binding, an AutoMoveRecycleView,
 * an AutoListView, a ScrollView, a submit TextView and a PtrClassicFrameLayout, plus a bindable
 * click listener. The constructor only stores the references handed to it. setClick is abstract,
 * and getClick reads mClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActManagerZhiWeiBinding extends ViewDataBinding {

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final AutoMoveRecycleView recycleView;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView submit;

    /**
     * This is the binding of an included layout rather than a view, so the title's own views are
     * reached through its fields.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActManagerZhiWeiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoListView listView
            , AutoMoveRecycleView recycleView
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , TextView submit
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.recycleView = recycleView;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.submit = submit;
        this.title = title;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Returned unchanged by getClick; null until setClick runs.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
