/*
 * Declares the view handles for a suggestion-commit screen: two EditTexts, a TextView, a
 * RecyclerView and an included white title binding. It also holds one bindable click listener. The
 * constructor stores the views and registers the title as a child binding, so that rebinding this
 * screen also rebinds the title.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActSuggestCommitBinding extends ViewDataBinding {

    @NonNull
    public final EditText content;

    @NonNull
    public final TextView login;

    @NonNull
    public final EditText phone;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * Only the subclass's setClick writes this field, and getClick returns it. It is null until
     * the listener is set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActSuggestCommitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText content
            , TextView login
            , EditText phone
            , RecyclerView recyclerView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.login = login;
        this.phone = phone;
        this.recyclerView = recyclerView;
        this.title = title;
        // Registers the included title, so it is rebound together with this binding.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
