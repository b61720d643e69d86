/*
 * Holds the views of a second option item layout as public final fields, among them a root
 * LinearLayout exposed to callers, plus a bindable click listener whose setter the Impl subclass
 * provides. The constructor only stores what the subclass passes in, so the argument order must
 * line up with the subclass's casts.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public abstract class ActTuiJianOptionItemItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView explimit;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView position;

    @NonNull
    public final AutoMoveRecycleView recycleView01;

    @NonNull
    public final TextView region;

    /**
     * Exposed so the subclass can attach the click listener to the whole item; it fills slot 0 of
     * the bindings array.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView salaryRank;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView xueli;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActTuiJianOptionItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView explimit
            , ImageView logo
            , TextView position
            , AutoMoveRecycleView recycleView01
            , TextView region
            , LinearLayout root
            , TextView salaryRank
            , TextView username
            , TextView xueli
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explimit = explimit;
        this.logo = logo;
        this.position = position;
        this.recycleView01 = recycleView01;
        this.region = region;
        this.root = root;
        this.salaryRank = salaryRank;
        this.username = username;
        this.xueli = xueli;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
