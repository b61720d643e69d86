/*
 * Holds a ProgressWebView, a JZVideoPlayerStandard, an inner LinearLayout named root and the
 * included white title binding, plus a bindable click listener whose setter the Impl subclass
 * provides.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.jzvd.JZVideoPlayerStandard;

import com.nornevel.juduo.widget.widget.ProgressWebView;

public abstract class ActVideoH5Binding extends ViewDataBinding {

    @NonNull
    public final ProgressWebView progressWeview;

    /**
     * An inner view found by id, separate from the binding's outer root view at slot 0, which the
     * subclass holds.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final JZVideoPlayerStandard videoplayer;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActVideoH5Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressWebView progressWeview
            , LinearLayout root
            , ActWhiteTitleBinding title
            , JZVideoPlayerStandard videoplayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWeview = progressWeview;
        this.root = root;
        this.title = title;
        this.videoplayer = videoplayer;
        // Registers title as a child binding, so it rebinds with this one.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
