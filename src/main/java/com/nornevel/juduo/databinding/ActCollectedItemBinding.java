/*
 * Abstract data binding holder that exposes six views, a CircleImageView, an ImageView and four
 * TextViews, together with a bindable click listener. The constructor stores each view once in a
 * final field. A subclass implements setClick to keep the listener in mClick and apply it when
 * bindings run.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCollectedItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView option;

    @NonNull
    public final TextView salary;

    @NonNull
    public final ImageView sex;

    @NonNull
    public final CircleImageView useLogo;

    @NonNull
    public final TextView username;

    protected ActCollectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView age
            , TextView option
            , TextView salary
            , ImageView sex
            , CircleImageView useLogo
            , TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.option = option;
        this.salary = salary;
        this.sex = sex;
        this.useLogo = useLogo;
        this.username = username;
    }

    /**
     * The subclass attaches this listener to the root layout, not to any of the six exposed views.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
