/*
 * Base type for a row with a round avatar, a name and a time text. It holds a bindable click
 * listener that subclasses set through setClick and callers read back through getClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActMsgItemItemChildBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    protected ActMsgItemItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar
            , TextView name
            , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.time = time;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
