/*
 * Declares the view handles for the sport detail screen: a background image, a custom
 * DescTextView, a ViewPager and thirteen TextViews. It also holds one bindable click listener. The
 * constructor only stores the views it is given. Nothing is included in this layout, so no child
 * binding is registered, and a rebind touches only these views.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views arrive already resolved in the constructor. The subclass decides which of them receive the
 * click listener.
 */
public abstract class ActSportDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView attach;

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView dongtai;

    @NonNull
    public final TextView dongtaiText;

    @NonNull
    public final TextView goComment;

    @NonNull
    public final TextView icBack;

    @NonNull
    public final com.nornevel.juduo.widget.widget.DescTextView introduce;

    @NonNull
    public final TextView line01;

    @NonNull
    public final TextView line02;

    @NonNull
    public final TextView noAttach;

    @NonNull
    public final TextView putDongTai;

    @NonNull
    public final TextView question;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView topic;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Written only by the subclass's setClick and read back through getClick. It is null until the
     * listener is set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The argument order is fixed, and callers must pass each view in its matching parameter
     * position, because all of them share a few types such as TextView.
     */
    protected ActSportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView attach
            , ImageView background
            , TextView count
            , TextView dongtai
            , TextView dongtaiText
            , TextView goComment
            , TextView icBack
            , com.nornevel.juduo.widget.widget.DescTextView introduce
            , TextView line01
            , TextView line02
            , TextView noAttach
            , TextView putDongTai
            , TextView question
            , TextView questionText
            , TextView topic
            , ViewPager viewpager
    ) {
        // Unlike the screens with a title, there is no setContainedBinding call, because this
        // layout has no included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.background = background;
        this.count = count;
        this.dongtai = dongtai;
        this.dongtaiText = dongtaiText;
        this.goComment = goComment;
        this.icBack = icBack;
        this.introduce = introduce;
        this.line01 = line01;
        this.line02 = line02;
        this.noAttach = noAttach;
        this.putDongTai = putDongTai;
        this.question = question;
        this.questionText = questionText;
        this.topic = topic;
        this.viewpager = viewpager;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
