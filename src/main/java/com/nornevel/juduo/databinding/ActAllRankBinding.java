/*
 * Abstract layout binding holding an editor field, a list view, a linear layout and the binding of
 * an included title layout as public final references, all supplied once by the protected
 * constructor.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActAllRankBinding extends ViewDataBinding {

    @NonNull
    public final EditText editor;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final LinearLayout root;

    /**
     * Holds a nested binding rather than a view, so the owner must forward invalidation and
     * lifecycle calls to it.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActAllRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editor
            , AutoListView listView
            , LinearLayout root
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editor = editor;
        this.listView = listView;
        this.root = root;
        this.title = title;
    }
}
