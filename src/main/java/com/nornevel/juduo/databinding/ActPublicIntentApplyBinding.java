/*
 * Holds direct references to the views of a form screen: three editable text fields, nine text
 * views, an image view and an embedded title bar binding, plus one bindable click listener. A
 * concrete subclass supplies the views from a mapped view array and implements setClick. Callers
 * reach text and views through the public fields without looking them up.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActPublicIntentApplyBinding extends ViewDataBinding {

    @NonNull
    public final EditText content;

    @NonNull
    public final EditText desc;

    @NonNull
    public final EditText editorTitle;

    @NonNull
    public final TextView end;

    @NonNull
    public final TextView leiXing;

    @NonNull
    public final TextView leiXingV;

    @NonNull
    public final TextView login;

    @NonNull
    public final ImageView photoAdd;

    @NonNull
    public final TextView shenJi;

    @NonNull
    public final TextView shenJiV;

    @NonNull
    public final TextView start;

    /**
     * Binding of the included title bar layout; this binding forwards invalidation, pending-work
     * checks and the lifecycle owner to it.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView xueli;

    @NonNull
    public final TextView xueli1;

    /**
     * Listener shared by every tappable view; it reaches the views only when bindings execute, and
     * null removes any listener set earlier.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActPublicIntentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText content
            , EditText desc
            , EditText editorTitle
            , TextView end
            , TextView leiXing
            , TextView leiXingV
            , TextView login
            , ImageView photoAdd
            , TextView shenJi
            , TextView shenJiV
            , TextView start
            , ActWhiteTitleBinding title
            , TextView xueli
            , TextView xueli1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.desc = desc;
        this.editorTitle = editorTitle;
        this.end = end;
        this.leiXing = leiXing;
        this.leiXingV = leiXingV;
        this.login = login;
        this.photoAdd = photoAdd;
        this.shenJi = shenJi;
        this.shenJiV = shenJiV;
        this.start = start;
        this.title = title;
        this.xueli = xueli;
        this.xueli1 = xueli1;
        // Marks the title binding as contained by this one, so its rebinds are scheduled through
        // this binding rather than on their own.
        setContainedBinding(this.title);
    }

    /**
     * Implementations store the listener, set a dirty bit and schedule a rebind; views change
     * later, not during this call.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
