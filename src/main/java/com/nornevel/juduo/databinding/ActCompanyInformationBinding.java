/*
 * Base binding for the act_company_information layout, exposing its input and display views, the
 * binding of an included title layout and a click listener property. The constructor only stores
 * views that a subclass has already located and then links the title binding as a child, so the
 * two rebind together. Static inflate and bind overloads pass the layout id to the data binding
 * library and cast the result to this type.
 */
package com.nornevel.juduo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActCompanyInformationBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through a subclass's setClick, and null until then.
     */
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mClick;
    @NonNull
    public final android.widget.TextView backgroundLogo;
    @NonNull
    public final android.widget.LinearLayout cityAddress;
    @NonNull
    public final android.widget.TextView cityAddressText;
    @NonNull
    public final android.widget.EditText companyDetail;
    @NonNull
    public final android.widget.LinearLayout companyNature;
    @NonNull
    public final android.widget.TextView companyNatureText;
    @NonNull
    public final android.widget.LinearLayout companyRank;
    @NonNull
    public final android.widget.TextView companyRankText;
    @NonNull
    public final android.widget.EditText contactName;
    @NonNull
    public final android.widget.EditText editor;
    @NonNull
    public final android.widget.EditText editorShort;
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.LinearLayout fuli;
    @NonNull
    public final android.widget.EditText introduce;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.EditText pagehome;
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView recycleView01;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout scale;
    @NonNull
    public final android.widget.TextView scaleText;
    @NonNull
    public final android.widget.TextView submit;
    /**
     * Not a view but the binding object of the included title layout; its own views are reached
     * through it.
     */
    @NonNull
    public final com.nornevel.juduo.databinding.ActWhiteTitleBinding title;

    /**
     * Argument order must match the order in which the subclass passes views from its binding
     * array; each value lands in the field of the same name.
     */
    protected ActCompanyInformationBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView backgroundLogo
        , android.widget.LinearLayout cityAddress
        , android.widget.TextView cityAddressText
        , android.widget.EditText companyDetail
        , android.widget.LinearLayout companyNature
        , android.widget.TextView companyNatureText
        , android.widget.LinearLayout companyRank
        , android.widget.TextView companyRankText
        , android.widget.EditText contactName
        , android.widget.EditText editor
        , android.widget.EditText editorShort
        , android.widget.EditText email
        , android.widget.LinearLayout fuli
        , android.widget.EditText introduce
        , android.widget.ImageView logo
        , android.widget.EditText pagehome
        , android.widget.EditText phone
        , com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView recycleView01
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout scale
        , android.widget.TextView scaleText
        , android.widget.TextView submit
        , com.nornevel.juduo.databinding.ActWhiteTitleBinding title
        ) {
        // localFieldCount is the number of observable fields a subclass tracks, which the base
        // uses to size its table of field listeners.
        super(bindingComponent, root, localFieldCount);
        this.backgroundLogo = backgroundLogo;
        this.cityAddress = cityAddress;
        this.cityAddressText = cityAddressText;
        this.companyDetail = companyDetail;
        this.companyNature = companyNature;
        this.companyNatureText = companyNatureText;
        this.companyRank = companyRank;
        this.companyRankText = companyRankText;
        this.contactName = contactName;
        this.editor = editor;
        this.editorShort = editorShort;
        this.email = email;
        this.fuli = fuli;
        this.introduce = introduce;
        this.logo = logo;
        this.pagehome = pagehome;
        this.phone = phone;
        this.recycleView01 = recycleView01;
        this.recyclerView = recyclerView;
        this.scale = scale;
        this.scaleText = scaleText;
        this.submit = submit;
        this.title = title;
        // title must already be assigned here; setContainedBinding links it to this binding so its
        // rebind requests are handled through the parent.
        setContainedBinding(this.title);
    }
    /**
     * Implementations store the listener, flag it as changed and request a rebind, so the views
     * change on the next binding pass.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    /**
     * Returns the stored listener, or null if none was set.
     */
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static com.nornevel.juduo.databinding.ActCompanyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.nornevel.juduo.databinding.ActCompanyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Variant taking the component as a plain Object; every inflate form ends here or in the
        // parentless variant below.
        return (com.nornevel.juduo.databinding.ActCompanyInformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_company_information, root, attachToRoot, component);
    }
    @NonNull
    public static com.nornevel.juduo.databinding.ActCompanyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.nornevel.juduo.databinding.ActCompanyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parentless form: nothing is attached, so the caller must add the returned root view to a
        // hierarchy.
        return (com.nornevel.juduo.databinding.ActCompanyInformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_company_information, null, false, component);
    }
    /**
     * view must be the root of a tree inflated from act_company_information; the default component
     * is used.
     */
    public static com.nornevel.juduo.databinding.ActCompanyInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.nornevel.juduo.databinding.ActCompanyInformationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the library pick the binding that matches the view before it is cast
        // to this type.
        return (com.nornevel.juduo.databinding.ActCompanyInformationBinding)bind(component, view, com.nornevel.juduo.R.layout.act_company_information);
    }
}
