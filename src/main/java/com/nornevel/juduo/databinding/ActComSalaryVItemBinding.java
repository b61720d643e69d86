/*
 * Base type for the act_com_salary_v_item layout binding, holding its ImageView and TextView and
 * the click listener slot that a subclass applies. The static inflate and bind overloads all end
 * in the data binding library with that layout id and cast the result back to this type; the
 * shorter forms pass DataBindingUtil's default component.
 */
package com.nornevel.juduo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActComSalaryVItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mClick;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView item;

    protected ActComSalaryVItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView img
        , android.widget.TextView item
        ) {
        // localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.item = item;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated views are added to root, and
     * root may be null when nothing is attached.
     */
    @NonNull
    public static com.nornevel.juduo.databinding.ActComSalaryVItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.nornevel.juduo.databinding.ActComSalaryVItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.nornevel.juduo.databinding.ActComSalaryVItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_com_salary_v_item, root, attachToRoot, component);
    }
    @NonNull
    public static com.nornevel.juduo.databinding.ActComSalaryVItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.nornevel.juduo.databinding.ActComSalaryVItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return (com.nornevel.juduo.databinding.ActComSalaryVItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_com_salary_v_item, null, false, component);
    }
    /**
     * view must be the root of a tree inflated from act_com_salary_v_item; the layout id is passed
     * so the library can resolve the matching binding.
     */
    public static com.nornevel.juduo.databinding.ActComSalaryVItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.nornevel.juduo.databinding.ActComSalaryVItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (com.nornevel.juduo.databinding.ActComSalaryVItemBinding)bind(component, view, com.nornevel.juduo.R.layout.act_com_salary_v_item);
    }
}
