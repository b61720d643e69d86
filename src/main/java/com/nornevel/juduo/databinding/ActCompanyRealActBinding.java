/*
 * Holds the views of a form: an add ImageView, an EditText editor, a submit TextView and an
 * included white title binding, plus a click listener. ActCompanyRealActBindingImpl fills the
 * fields and gives add and submit the same listener, so one handler receives both clicks with the
 * clicked View as its argument.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCompanyRealActBinding extends ViewDataBinding {

    @NonNull
    public final ImageView add;

    @NonNull
    public final EditText editor;

    @NonNull
    public final TextView submit;

    /**
     * This is a nested binding for the included header, not a view. The header's own views are
     * reached through it.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActCompanyRealActBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView add
            , EditText editor
            , TextView submit
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.editor = editor;
        this.submit = submit;
        this.title = title;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Shared by add and submit in the subclass. It stays null until setClick runs.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
