/*
 * Declares the view handles for a list row with an image, topic, schoolName, time, status and
 * three tappable text views: close, delete and editor. It also declares one bindable click
 * listener. The concrete subclass fills the final fields through the constructor and implements
 * setClick, which stores into mClick. getClick returns that stored value.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActIntentApplyManagerItemItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView editor;

    /**
     * An image view type from an imported image library, not the plain ImageView used elsewhere.
     */
    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final TextView schoolName;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView topic;

    /**
     * The fields are set once. Parameter order here fixes the order the subclass must cast the
     * bindings array in.
     */
    protected ActIntentApplyManagerItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView close
            , TextView delete
            , TextView editor
            , SimpleDraweeView logo
            , TextView schoolName
            , TextView status
            , TextView time
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.delete = delete;
        this.editor = editor;
        this.logo = logo;
        this.schoolName = schoolName;
        this.status = status;
        this.time = time;
        this.topic = topic;
    }

    /**
     * Stores the listener and schedules the rebind that attaches it to close, delete and editor.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Written by the subclass and read when bindings execute.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
