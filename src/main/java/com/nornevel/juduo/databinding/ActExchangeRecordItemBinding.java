/*
 * Exposes the avatar, topic, date and score views of one exchange-record row, plus a bindable
 * click listener. The subclass fills the views and applies the listener. Callers set texts and
 * images through the fields and pass the listener with setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActExchangeRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView topic;

    protected ActExchangeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatar
            , TextView date
            , TextView score
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.date = date;
        this.score = score;
        this.topic = topic;
    }

    /**
     * Storing the listener does not attach it; it reaches the row on the next binding pass.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
