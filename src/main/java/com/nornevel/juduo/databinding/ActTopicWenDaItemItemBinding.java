/*
 * Base binding for a row of eight TextViews, a SimpleDraweeView logo, an ImageView and a
 * LinearLayout root, each exposed as a public final field assigned once in the constructor, plus a
 * bindable click listener. A subclass supplies the eleven views in the constructor's parameter
 * order and implements setClick, which stores the listener that getClick later returns.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActTopicWenDaItemItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView attach;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView desc;

    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final TextView noAttach;

    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final TextView topic;

    /**
     * xin is the only plain ImageView among the fields.
     */
    @NonNull
    public final ImageView xin;

    @NonNull
    public final TextView zan;

    /**
     * Stays null until a subclass's setClick stores a listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters follow alphabetical field order, so a subclass must pass its views in exactly
     * this sequence; swapping two TextViews would still compile.
     */
    protected ActTopicWenDaItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView attach
            , TextView commentCount
            , TextView content
            , TextView count
            , TextView desc
            , SimpleDraweeView logo
            , TextView noAttach
            , android.widget.LinearLayout root
            , TextView topic
            , ImageView xin
            , TextView zan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.commentCount = commentCount;
        this.content = content;
        this.count = count;
        this.desc = desc;
        this.logo = logo;
        this.noAttach = noAttach;
        this.root = root;
        this.topic = topic;
        this.xin = xin;
        this.zan = zan;
    }

    /**
     * This class gives no body. Until a subclass's setClick runs, getClick returns null.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
