/*
 * Holds direct references to every view with an id on a detail screen. These include the avatar,
 * name, date and content TextViews, an AutoGridView, a MagicIndicator, a comment EditText with its
 * input containers, counters for comments, shares and tips, a shoucang ImageView and an included
 * white title binding. Alongside the views it keeps one @Bindable click listener. The constructor
 * hands the binding component, root and local field count to ViewDataBinding before storing each
 * argument, so every field is final and set once per instance.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.AutoGridView;
import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActDongTaiDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout add;

    @NonNull
    public final TextView addDongTai;

    @NonNull
    public final TextView attach;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout careQuestion;

    @NonNull
    public final LinearLayout comeInput;

    @NonNull
    public final LinearLayout comeInputV;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final AutoGridView gridView;

    @NonNull
    public final TextView htopic;

    @NonNull
    public final MagicIndicator magicIndicator1;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView noAttach;

    /**
     * A LinearLayout with the id root. It is a separate reference from the view returned by
     * getRoot(), and the two need not be the same view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView shareCount;

    @NonNull
    public final ImageView shoucang;

    @NonNull
    public final TextView tipsCount;

    /**
     * A nested binding for the included header rather than a view; the header's views are reached
     * through it.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActDongTaiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout add
            , TextView addDongTai
            , TextView attach
            , CircleImageView avatar
            , LinearLayout careQuestion
            , LinearLayout comeInput
            , LinearLayout comeInputV
            , TextView commentCount
            , EditText commentInput
            , TextView content
            , TextView date
            , AutoGridView gridView
            , TextView htopic
            , MagicIndicator magicIndicator1
            , TextView name
            , TextView noAttach
            , LinearLayout root
            , TextView shareCount
            , ImageView shoucang
            , TextView tipsCount
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.addDongTai = addDongTai;
        this.attach = attach;
        this.avatar = avatar;
        this.careQuestion = careQuestion;
        this.comeInput = comeInput;
        this.comeInputV = comeInputV;
        this.commentCount = commentCount;
        this.commentInput = commentInput;
        this.content = content;
        this.date = date;
        this.gridView = gridView;
        this.htopic = htopic;
        this.magicIndicator1 = magicIndicator1;
        this.name = name;
        this.noAttach = noAttach;
        this.root = root;
        this.shareCount = shareCount;
        this.shoucang = shoucang;
        this.tipsCount = tipsCount;
        this.title = title;
    }

    /**
     * Left to the subclass, which stores the listener in mClick and decides which of these views
     * receive it.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Null until setClick runs; getClick returns whatever was stored last.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
