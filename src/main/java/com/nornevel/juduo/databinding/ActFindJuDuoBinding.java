/*
 * Declares typed references for a layout with an avatar image, an editor text view, a message
 * image, an info text view and a grid, plus a bindable click listener that a subclass applies. The
 * constructor only stores the views it is handed; binding work lives in the subclass.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActFindJuDuoBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView editor;

    @NonNull
    public final ImageView message;

    @NonNull
    public final TextView publicInfo;

    @NonNull
    public final com.nornevel.juduo.widget.widget.AutoGridView recycleView;

    protected ActFindJuDuoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar
            , TextView editor
            , ImageView message
            , TextView publicInfo
            , com.nornevel.juduo.widget.widget.AutoGridView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.editor = editor;
        this.message = message;
        this.publicInfo = publicInfo;
        this.recycleView = recycleView;
    }

    /**
     * Implementations store the listener and schedule it onto the clickable views.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
