/*
 * Declares the views of a layout holding age, avatar, content and username text, two AutoListView
 * lists, several further text rows, an inner LinearLayout and an included title layout kept as its
 * own ActWhiteTitleBinding, together with a bindable click listener. The subclass supplies every
 * reference through the constructor and implements setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.AutoListView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActYuLanJianLiBinding extends ViewDataBinding {

    @NonNull
    public final TextView age;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final AutoListView listView01;

    @NonNull
    public final AutoListView listView02;

    @NonNull
    public final TextView qwhy;

    @NonNull
    public final TextView qwxz;

    @NonNull
    public final TextView qzyx;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView waddress;

    /**
     * Last value passed to setClick, returned as is by getClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActYuLanJianLiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView age
            , CircleImageView avatar
            , TextView content
            , AutoListView listView01
            , AutoListView listView02
            , TextView qwhy
            , TextView qwxz
            , TextView qzyx
            , LinearLayout root
            , ActWhiteTitleBinding title
            , TextView username
            , TextView waddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.avatar = avatar;
        this.content = content;
        this.listView01 = listView01;
        this.listView02 = listView02;
        this.qwhy = qwhy;
        this.qwxz = qwxz;
        this.qzyx = qzyx;
        // root is the inner LinearLayout with id root, distinct from the binding's own root view
        // passed as _root.
        this.root = root;
        this.title = title;
        this.username = username;
        this.waddress = waddress;
        // Makes this binding the title's container, so rebind requests from the included title are
        // passed up to this binding instead of being scheduled on their own.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
