/*
 * Declares typed references for a form with three edit texts, start and end text views, a submit
 * text, another text view and an included title binding, plus a bindable click listener. The
 * constructor stores each argument in alphabetical parameter order. The subclass finds the views
 * and applies the listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActGongZuoJingLiBinding extends ViewDataBinding {

    @NonNull
    public final EditText companyName;

    @NonNull
    public final TextView end;

    @NonNull
    public final EditText optionName;

    @NonNull
    public final TextView start;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView suoRank;

    /**
     * A child binding for the included title layout rather than a view. The subclass invalidates
     * it and runs its bindings along with its own.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final EditText workEditor;

    protected ActGongZuoJingLiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText companyName
            , TextView end
            , EditText optionName
            , TextView start
            , TextView submit
            , TextView suoRank
            , ActWhiteTitleBinding title
            , EditText workEditor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.end = end;
        this.optionName = optionName;
        this.start = start;
        this.submit = submit;
        this.suoRank = suoRank;
        this.title = title;
        this.workEditor = workEditor;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
