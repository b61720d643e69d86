/*
 * Declares the typed view fields of a comment row (avatar, name, date, content, image grid, counts
 * and several clickable text and image views) and the click-listener variable.
 * CommentItemBindingImpl fills these from the inflated row and, when bindings run, sets mClick on
 * attach, noAttach, zan and the root. One listener therefore serves every clickable part, and it
 * must tell them apart by the clicked view.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.AutoGridView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

    /**
     * One of the four views given mClick when bindings run.
     */
    @NonNull
    public final TextView attach;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    /**
     * Grid of images within the row; this binding sets no listener on it.
     */
    @NonNull
    public final AutoGridView gridView;

    @NonNull
    public final TextView htopic;

    @NonNull
    public final TextView name;

    /**
     * Also given mClick, the same listener instance as attach.
     */
    @NonNull
    public final TextView noAttach;

    /**
     * The row's root LinearLayout (slot 0); it too receives mClick, so a tap on the row outside
     * the other clickable views reaches the same listener.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * Found by id only; this binding sets no listener on it.
     */
    @NonNull
    public final ImageView xin;

    /**
     * Fourth view given mClick when bindings run.
     */
    @NonNull
    public final TextView zan;

    @NonNull
    public final TextView zanCount;

    /**
     * Listener shared by the row's clickable views; null until setClick is called.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView attach
            , CircleImageView avatar
            , TextView commentCount
            , TextView content
            , TextView date
            , AutoGridView gridView
            , TextView htopic
            , TextView name
            , TextView noAttach
            , android.widget.LinearLayout root
            , ImageView xin
            , TextView zan
            , TextView zanCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.avatar = avatar;
        this.commentCount = commentCount;
        this.content = content;
        this.date = date;
        this.gridView = gridView;
        this.htopic = htopic;
        this.name = name;
        this.noAttach = noAttach;
        this.root = root;
        this.xin = xin;
        this.zan = zan;
        this.zanCount = zanCount;
    }

    /**
     * Stores the listener and schedules a rebind that applies it to all four views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
