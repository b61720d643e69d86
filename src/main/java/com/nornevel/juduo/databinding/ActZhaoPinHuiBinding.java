/*
 * Declares the views of a layout with area, cate, time and related text views, a Banner, an
 * AutoListView, a ScrollView, a PtrClassicFrameLayout, an inner LinearLayout and an included title
 * held as ActWhiteTitleBinding, plus a bindable click listener. The subclass supplies every
 * reference through the constructor and implements setClick, applying the listener to area, cate
 * and time.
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
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public abstract class ActZhaoPinHuiBinding extends ViewDataBinding {

    @NonNull
    public final TextView area;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView cate;

    @NonNull
    public final TextView cateText;

    @NonNull
    public final TextView city;

    @NonNull
    public final AutoListView listView;

    /**
     * Inner LinearLayout with id root, separate from the binding's own root view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeCate;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * Listener from the last setClick call; the subclass attaches it to three of the text views.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhaoPinHuiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView area
            , Banner banner
            , TextView cate
            , TextView cateText
            , TextView city
            , AutoListView listView
            , LinearLayout root
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , TextView time
            , TextView timeCate
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.banner = banner;
        this.cate = cate;
        this.cateText = cateText;
        this.city = city;
        this.listView = listView;
        this.root = root;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.time = time;
        this.timeCate = timeCate;
        this.title = title;
        // Registers the title as a contained binding so its rebind requests go through this
        // binding.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
