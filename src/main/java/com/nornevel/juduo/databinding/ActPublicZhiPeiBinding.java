/*
 * Holds direct references to the views of a posting form: two editable text fields, four text
 * views, a RecyclerView and an embedded title bar binding, plus one bindable click listener. A
 * concrete subclass supplies the views and implements setClick. It applies the listener to area,
 * leiMu, shuXing and publicRight. The edit fields and the list are exposed only for direct access.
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

public abstract class ActPublicZhiPeiBinding extends ViewDataBinding {

    @NonNull
    public final TextView area;

    @NonNull
    public final EditText content;

    @NonNull
    public final EditText editorTitle;

    @NonNull
    public final TextView leiMu;

    @NonNull
    public final TextView publicRight;

    /**
     * List view exposed for the caller to configure; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView shuXing;

    /**
     * Binding of the included title bar layout, driven through this binding for rebinds and
     * lifecycle.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * One listener serves all four tappable text views.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActPublicZhiPeiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView area
            , EditText content
            , EditText editorTitle
            , TextView leiMu
            , TextView publicRight
            , RecyclerView recyclerView
            , TextView shuXing
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.content = content;
        this.editorTitle = editorTitle;
        this.leiMu = leiMu;
        this.publicRight = publicRight;
        this.recyclerView = recyclerView;
        this.shuXing = shuXing;
        this.title = title;
        // Marks the title binding as contained, so its rebinds are scheduled through this binding.
        setContainedBinding(this.title);
    }

    /**
     * Implementations store the listener, set a dirty bit and schedule a rebind; views change only
     * when bindings execute.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
