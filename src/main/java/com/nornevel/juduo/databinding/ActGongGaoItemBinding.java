/*
 * Declares the date text, rounded logo image and topic text of an item layout, plus a bindable
 * click listener. The constructor stores the views as passed, and the subclass sets the listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActGongGaoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;

    @NonNull
    public final XCRoundRectV2ImageView logo;

    @NonNull
    public final TextView topic;

    protected ActGongGaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView date
            , XCRoundRectV2ImageView logo
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.logo = logo;
        this.topic = topic;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
