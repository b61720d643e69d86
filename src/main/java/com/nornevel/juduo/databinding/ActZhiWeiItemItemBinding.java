/*
 * Base type for an item binding with ten child views. Eight are TextViews, one is a
 * CircleImageView named avatar, and one is an AutoMoveRecycleView named recycleView. It also
 * stores a bindable click listener for subclasses: setClick is abstract, and getClick returns
 * whatever value was last stored.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActZhiWeiItemItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView auth;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView companyname;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView explimit;

    @NonNull
    public final TextView name;

    @NonNull
    public final AutoMoveRecycleView recycleView;

    @NonNull
    public final TextView region;

    @NonNull
    public final TextView salaryrange;

    @NonNull
    public final TextView xueli;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhiWeiItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView auth
            , CircleImageView avatar
            , TextView companyname
            , TextView contactName
            , TextView explimit
            , TextView name
            , AutoMoveRecycleView recycleView
            , TextView region
            , TextView salaryrange
            , TextView xueli
    ) {
        // Each view reference is final and assigned exactly once here. The order of the
        // constructor parameters must match how the subclass passes its mapped slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.auth = auth;
        this.avatar = avatar;
        this.companyname = companyname;
        this.contactName = contactName;
        this.explimit = explimit;
        this.name = name;
        this.recycleView = recycleView;
        this.region = region;
        this.salaryrange = salaryrange;
        this.xueli = xueli;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
