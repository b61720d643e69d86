/*
 * Declares the description text, image and topic text of a list item layout, plus a bindable click
 * listener. The constructor stores the three views, and the subclass applies the listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActFindSchoolZhaoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView topic;

    protected ActFindSchoolZhaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView desc
            , ImageView image
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.image = image;
        this.topic = topic;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
