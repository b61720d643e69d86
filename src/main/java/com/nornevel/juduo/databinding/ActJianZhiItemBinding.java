/*
 * Gives typed access to the views of a list row: several TextViews, a CircleImageView and a nested
 * RecyclerView. A subclass constructor hands these in once. A click listener is kept in mClick and
 * set through the abstract setClick; ActJianZhiItemBindingImpl attaches it to the row's root
 * layout, not to any of these fields.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActJianZhiItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView area;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView contactCompany;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView salary;

    /**
     * View parameters arrive in alphabetical order; the subclass supplies each from its mapped
     * slot.
     */
    protected ActJianZhiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView area
            , CircleImageView avatar
            , TextView contactCompany
            , TextView contactName
            , TextView name
            , RecyclerView recycleView
            , TextView salary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.avatar = avatar;
        this.contactCompany = contactCompany;
        this.contactName = contactName;
        this.name = name;
        this.recycleView = recycleView;
        this.salary = salary;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Null until setClick runs; getClick returns the stored value unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
