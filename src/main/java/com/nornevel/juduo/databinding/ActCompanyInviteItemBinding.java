/*
 * Holds the views of a company invite row, a rounded image and four TextViews, plus a click
 * listener property. ActCompanyInviteItemBindingImpl fills these fields and attaches the listener
 * to the row root.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCompanyInviteItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView company;

    @NonNull
    public final TextView date;

    @NonNull
    public final XCRoundRectV2ImageView image;

    @NonNull
    public final TextView salary;

    @NonNull
    public final TextView xiaoSuoDaiBiao;

    protected ActCompanyInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView company
            , TextView date
            , XCRoundRectV2ImageView image
            , TextView salary
            , TextView xiaoSuoDaiBiao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.company = company;
        this.date = date;
        this.image = image;
        this.salary = salary;
        this.xiaoSuoDaiBiao = xiaoSuoDaiBiao;
    }

    /**
     * Implemented by the subclass, which stores the listener in mClick, sets a dirty bit and
     * schedules a rebind.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
