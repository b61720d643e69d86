/*
 * Declares typed references for a form layout with three edit texts, a recycler view, several
 * picture-and-label pairs, option rows and an included title bar, plus a bindable click listener.
 * The constructor stores each view unchanged in parameter order. Subclasses look the views up and
 * decide which ones get the listener.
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

public abstract class ActGoCommentBinding extends ViewDataBinding {

    @NonNull
    public final EditText content;

    @NonNull
    public final EditText editor;

    @NonNull
    public final TextView htopic;

    @NonNull
    public final LinearLayout niMing;

    @NonNull
    public final TextView noAttach;

    @NonNull
    public final LinearLayout option;

    @NonNull
    public final EditText options1;

    @NonNull
    public final EditText options2;

    @NonNull
    public final TextView picText;

    @NonNull
    public final TextView picTextV;

    @NonNull
    public final TextView picTextV2;

    @NonNull
    public final TextView picTextV3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView selectPic;

    @NonNull
    public final ImageView selectPicV;

    @NonNull
    public final ImageView selectPicV2;

    @NonNull
    public final ImageView selectPicV3;

    @NonNull
    public final LinearLayout selectTuPian;

    @NonNull
    public final TextView smrank;

    /**
     * A nested binding for the included title layout, not a View. Its root view is reached through
     * the binding, and it takes its own click listener through setClick.
     */
    @NonNull
    public final ActWhiteNearbyTitleBinding title;

    @NonNull
    public final LinearLayout tongHang;

    @NonNull
    public final LinearLayout touPiao;

    /**
     * Parameters run in alphabetical order of field name, from content to touPiao. Subclasses must
     * pass views in this order rather than in layout order.
     */
    protected ActGoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText content
            , EditText editor
            , TextView htopic
            , LinearLayout niMing
            , TextView noAttach
            , LinearLayout option
            , EditText options1
            , EditText options2
            , TextView picText
            , TextView picTextV
            , TextView picTextV2
            , TextView picTextV3
            , RecyclerView recyclerView
            , ImageView selectPic
            , ImageView selectPicV
            , ImageView selectPicV2
            , ImageView selectPicV3
            , LinearLayout selectTuPian
            , TextView smrank
            , ActWhiteNearbyTitleBinding title
            , LinearLayout tongHang
            , LinearLayout touPiao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.editor = editor;
        this.htopic = htopic;
        this.niMing = niMing;
        this.noAttach = noAttach;
        this.option = option;
        this.options1 = options1;
        this.options2 = options2;
        this.picText = picText;
        this.picTextV = picTextV;
        this.picTextV2 = picTextV2;
        this.picTextV3 = picTextV3;
        this.recyclerView = recyclerView;
        this.selectPic = selectPic;
        this.selectPicV = selectPicV;
        this.selectPicV2 = selectPicV2;
        this.selectPicV3 = selectPicV3;
        this.selectTuPian = selectTuPian;
        this.smrank = smrank;
        this.title = title;
        this.tongHang = tongHang;
        this.touPiao = touPiao;
    }

    /**
     * Stores the listener for later binding; getClick reads back the same field.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Shared with the subclass's bind pass, which reads it once per pass; null means no listener
     * is set.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
