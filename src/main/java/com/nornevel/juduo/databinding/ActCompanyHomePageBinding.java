/*
 * Base binding for the act_company_home_page layout: it exposes each of the layout's named views
 * as a final field and declares a click listener property that an implementation spreads onto
 * views. The constructor receives views already found by the implementation and only stores them,
 * so every field is fixed from construction onward. Inflating and binding go through static
 * overloads that pass the layout id to the data binding library and cast back to this type.
 */
package com.nornevel.juduo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActCompanyHomePageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * One listener serves every clickable view of this layout, since the implementation gives the
     * same object to icBack, item and item01; it must tell the views apart itself, for example by
     * id.
     */
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mClick;
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.RelativeLayout background;
    @NonNull
    public final android.widget.ImageView backgroundLogo;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout companyDetail;
    @NonNull
    public final android.widget.LinearLayout companySalary;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView guangWang;
    @NonNull
    public final android.widget.RelativeLayout icBack;
    @NonNull
    public final android.widget.TextView introduce;
    @NonNull
    public final android.widget.TextView isVip;
    @NonNull
    public final android.widget.TextView item;
    @NonNull
    public final android.widget.TextView item01;
    @NonNull
    public final android.widget.TextView itemPos;
    @NonNull
    public final android.widget.TextView itemPos01;
    @NonNull
    public final com.nornevel.juduo.widget.widget.AutoListView listView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView logoCompany;
    @NonNull
    public final com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView recycleView;
    @NonNull
    public final android.widget.TextView topic;
    @NonNull
    public final android.widget.TextView xingZi;

    /**
     * Parameters arrive in field order, not layout order; the implementation picks each one out of
     * its binding array by slot, so any reordering here must be matched there.
     */
    protected ActCompanyHomePageBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView address
        , android.widget.RelativeLayout background
        , android.widget.ImageView backgroundLogo
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout companyDetail
        , android.widget.LinearLayout companySalary
        , android.widget.TextView date
        , android.widget.TextView email
        , android.widget.TextView guangWang
        , android.widget.RelativeLayout icBack
        , android.widget.TextView introduce
        , android.widget.TextView isVip
        , android.widget.TextView item
        , android.widget.TextView item01
        , android.widget.TextView itemPos
        , android.widget.TextView itemPos01
        , com.nornevel.juduo.widget.widget.AutoListView listView
        , com.facebook.drawee.view.SimpleDraweeView logoCompany
        , com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView recycleView
        , android.widget.TextView topic
        , android.widget.TextView xingZi
        ) {
        // localFieldCount sizes the base class's tracking of observable fields; the implementation
        // passes 0 for this layout.
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.background = background;
        this.backgroundLogo = backgroundLogo;
        this.banner = banner;
        this.companyDetail = companyDetail;
        this.companySalary = companySalary;
        this.date = date;
        this.email = email;
        this.guangWang = guangWang;
        this.icBack = icBack;
        this.introduce = introduce;
        this.isVip = isVip;
        this.item = item;
        this.item01 = item01;
        this.itemPos = itemPos;
        this.itemPos01 = itemPos01;
        this.listView = listView;
        this.logoCompany = logoCompany;
        this.recycleView = recycleView;
        this.topic = topic;
        this.xingZi = xingZi;
    }
    /**
     * Implementations store the listener, mark it dirty and request a rebind, so the views change
     * on the next binding pass rather than at once.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    /**
     * Returns the stored listener, which is null if setClick was never called or was given null.
     */
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static com.nornevel.juduo.databinding.ActCompanyHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.nornevel.juduo.databinding.ActCompanyHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.nornevel.juduo.databinding.ActCompanyHomePageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_company_home_page, root, attachToRoot, component);
    }
    @NonNull
    public static com.nornevel.juduo.databinding.ActCompanyHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.nornevel.juduo.databinding.ActCompanyHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller must place the returned root
        // view.
        return (com.nornevel.juduo.databinding.ActCompanyHomePageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_company_home_page, null, false, component);
    }
    /**
     * view must be the root of a view tree inflated from act_company_home_page; the default
     * component is used.
     */
    public static com.nornevel.juduo.databinding.ActCompanyHomePageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.nornevel.juduo.databinding.ActCompanyHomePageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (com.nornevel.juduo.databinding.ActCompanyHomePageBinding)bind(component, view, com.nornevel.juduo.R.layout.act_company_home_page);
    }
}
