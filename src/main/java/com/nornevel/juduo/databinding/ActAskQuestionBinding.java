/*
 * Abstract layout binding holding a content editor, a topic text view, a recycler view, an ishide
 * image, an ishideSelect linear layout and the binding of an included title layout, each public
 * final and set once by the protected constructor. A bindable click listener sits in mClick,
 * stored by the subclass's setClick and read back by getClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActAskQuestionBinding extends ViewDataBinding {

    @NonNull
    public final EditText content;

    @NonNull
    public final ImageView ishide;

    /**
     * A LinearLayout distinct from the ishide ImageView above, with its own reference.
     */
    @NonNull
    public final LinearLayout ishideSelect;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView topic;

    protected ActAskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText content
            , ImageView ishide
            , LinearLayout ishideSelect
            , RecyclerView recyclerView
            , ActWhiteTitleBinding title
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ishide = ishide;
        this.ishideSelect = ishideSelect;
        this.recyclerView = recyclerView;
        this.title = title;
        this.topic = topic;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
