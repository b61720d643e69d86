/*
 * Declares the typed view handles for a screen that holds a banner, a list, two tappable rows with
 * text, a pull-to-refresh frame, a scroll view and a nested title binding. It also stores one
 * bindable click listener. The concrete subclass passes every view into the protected constructor
 * and implements setClick. getClick returns whatever mClick was last stored, and is null until
 * setClick runs.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActIntentApplyBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final TextView quYu;

    @NonNull
    public final LinearLayout quYuTe;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final ScrollView scrollView;

    /**
     * A binding of its own for an included title layout, with its own pending state. The subclass
     * has to invalidate, rebind and give it a lifecycle owner alongside this binding.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView zhiWei;

    @NonNull
    public final LinearLayout zhiWeiL;

    /**
     * Each final field is assigned once here from views the subclass has already found.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ActIntentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , AutoListView listView
            , TextView quYu
            , LinearLayout quYuTe
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , ScrollView scrollView
            , ActWhiteTitleBinding title
            , TextView zhiWei
            , LinearLayout zhiWeiL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.listView = listView;
        this.quYu = quYu;
        this.quYuTe = quYuTe;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.scrollView = scrollView;
        this.title = title;
        this.zhiWei = zhiWei;
        this.zhiWeiL = zhiWeiL;
    }

    /**
     * The implementation stores the listener and schedules a rebind that attaches it to the
     * clickable rows.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Protected so the subclass can write it directly and read it during binding.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
