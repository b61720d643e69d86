/*
 * Declares the typed view handles for the work-city selection screen and holds one bindable click
 * listener that the subclass stores through setClick. The constructor takes views already located
 * in the inflated layout, keeps them in final fields, and registers the included white title
 * binding as a child. Because the title is registered, rebinding this screen also reaches the
 * title's own bindings.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.nornevel.juduo.widget.widget.SlideBar;

/**
 * Subclasses must implement setClick so that it stores the listener in mClick and marks it
 * changed.
 */
public abstract class ActSelectWorkCityBinding extends ViewDataBinding {

    @NonNull
    public final EditText editor;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SlideBar slideBar;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * Only setClick writes this field, and getClick reads it back. It is null until setClick runs.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActSelectWorkCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editor
            , AutoListView listView
            , LinearLayout root
            , ScrollView scrollView
            , SlideBar slideBar
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editor = editor;
        this.listView = listView;
        this.root = root;
        this.scrollView = scrollView;
        this.slideBar = slideBar;
        this.title = title;
        // The included title has its own binding. Registering it here ties the title to this
        // binding, so the title is rebound together with this screen.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
