/*
 * Exposes a search screen made of an editor field, a flow layout, a back text view and a message
 * text view, and holds a click listener. Subclasses attach the listener to both the back and
 * message views.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.FlowLayout;

public abstract class ActSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final EditText editor;

    @NonNull
    public final FlowLayout flow;

    /**
     * icBack and message both receive the same click listener from setClick.
     */
    @NonNull
    public final TextView icBack;

    @NonNull
    public final TextView message;

    /**
     * This is the listener last passed to setClick and returned by getClick. It is null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editor
            , FlowLayout flow
            , TextView icBack
            , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editor = editor;
        this.flow = flow;
        this.icBack = icBack;
        this.message = message;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
