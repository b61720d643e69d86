/*
 * Abstract layout binding holding an editor field, a list view and the binding of an included
 * title layout as public final references, each set once by the protected constructor.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActAllZhiWeiBinding extends ViewDataBinding {

    @NonNull
    public final EditText editor;

    @NonNull
    public final AutoListView listView;

    /**
     * A nested binding, not a view; its owner forwards invalidation and lifecycle calls to it.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActAllZhiWeiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editor
            , AutoListView listView
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editor = editor;
        this.listView = listView;
        this.title = title;
    }
}
