/*
 * Base binding type for a list item with a CircleImageView avatar and two TextViews, plus the
 * click listener variable. The implementation's constructor supplies the three views. Subclasses
 * implement setClick so the listener is stored and a rebind is requested. getClick returns the
 * stored value, which is null until it is set.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActXuanJiangItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView schoolName;

    @NonNull
    public final TextView topic;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActXuanJiangItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar
            , TextView schoolName
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.schoolName = schoolName;
        this.topic = topic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
