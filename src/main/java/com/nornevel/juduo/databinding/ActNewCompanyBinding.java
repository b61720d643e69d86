/*
 * Base type for a company list screen. It exposes three filter rows (area, rank, scale), each with
 * a text view, plus a refresh frame, a scroll view, a list, an included title binding and a
 * bindable click listener. A subclass fills these fields from the inflated layout and implements
 * setClick; getClick returns the stored listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActNewCompanyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout area;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final LinearLayout rank;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final LinearLayout scale;

    @NonNull
    public final TextView scaleText;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The binding for the included title layout, not a View.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActNewCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout area
            , TextView areaText
            , AutoListView listView
            , LinearLayout rank
            , TextView rankText
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , LinearLayout scale
            , TextView scaleText
            , ScrollView scrollView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.areaText = areaText;
        this.listView = listView;
        this.rank = rank;
        this.rankText = rankText;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scale = scale;
        this.scaleText = scaleText;
        this.scrollView = scrollView;
        this.title = title;
    }

    /**
     * The implementation stores the listener, marks it dirty and schedules a rebind that puts it
     * on the three filter rows.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
