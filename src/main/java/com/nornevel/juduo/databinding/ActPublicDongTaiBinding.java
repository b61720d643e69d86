/*
 * Declares the view handles for a posting layout: a content text input, two clickable text views
 * (htopic and ishideSelect), an image, a RecyclerView and an included white title bar, along with
 * the click listener field the subclass applies. getClick returns the stored value and the
 * subclass supplies setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActPublicDongTaiBinding extends ViewDataBinding {

    @NonNull
    public final EditText content;

    @NonNull
    public final TextView htopic;

    @NonNull
    public final ImageView ishide;

    @NonNull
    public final TextView ishideSelect;

    /**
     * Neither binding class sets an adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ActWhiteTitleBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActPublicDongTaiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText content
            , TextView htopic
            , ImageView ishide
            , TextView ishideSelect
            , RecyclerView recyclerView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.htopic = htopic;
        this.ishide = ishide;
        this.ishideSelect = ishideSelect;
        this.recyclerView = recyclerView;
        this.title = title;
        // Registers the title as a child binding once all fields are set.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
