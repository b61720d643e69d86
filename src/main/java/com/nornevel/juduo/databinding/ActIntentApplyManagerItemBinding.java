/*
 * Declares the view handles for a list row with a logo image, topic, date, status and two tappable
 * text views. It also declares one bindable click listener that the concrete subclass stores and
 * attaches. getClick returns the last stored listener, or null before any setClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActIntentApplyManagerItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView editor;

    /**
     * A custom image view type from the app's widget package, found by id like the text views.
     */
    @NonNull
    public final XCRoundRectV2ImageView logo;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView topic;

    /**
     * Each parameter is assigned once to its final field.
     */
    protected ActIntentApplyManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView date
            , TextView delete
            , TextView editor
            , XCRoundRectV2ImageView logo
            , TextView status
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.delete = delete;
        this.editor = editor;
        this.logo = logo;
        this.status = status;
        this.topic = topic;
    }

    /**
     * The implementation records a change flag and requests a rebind.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Bindable so that setting it can notify property observers.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
