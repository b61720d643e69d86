/*
 * Concrete binding for a layout that includes act_white_title. The view tree is mapped into a
 * 24-slot array: slot 0 is the root LinearLayout, slot 1 the child title binding, and slots 2 to
 * 23 the views listed in sViewsWithIds. One click listener, set through setClick or setVariable id
 * 1, is shared by eight views and applied in executeBindings whenever bit 0x1 or 0x2 is set.
 * Invalidation, pending checks, the lifecycle owner and binding passes are also forwarded to the
 * title binding.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActCompanyInformationBindingImpl extends ActCompanyInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 matches the array size passed to mapBindings below. The include sits under the root
        // at index 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"act_white_title"},
            new int[] {1},
            new int[] {R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 23 follow the order of this table, not the order of the superclass
        // constructor's parameters.
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.background_logo, 3);
        sViewsWithIds.put(R.id.editor, 4);
        sViewsWithIds.put(R.id.editor_short, 5);
        sViewsWithIds.put(R.id.company_nature, 6);
        sViewsWithIds.put(R.id.company_nature_text, 7);
        sViewsWithIds.put(R.id.company_rank, 8);
        sViewsWithIds.put(R.id.company_rank_text, 9);
        sViewsWithIds.put(R.id.scale, 10);
        sViewsWithIds.put(R.id.scale_text, 11);
        sViewsWithIds.put(R.id.fuli, 12);
        sViewsWithIds.put(R.id.recycle_view01, 13);
        sViewsWithIds.put(R.id.contact_name, 14);
        sViewsWithIds.put(R.id.phone, 15);
        sViewsWithIds.put(R.id.email, 16);
        sViewsWithIds.put(R.id.pagehome, 17);
        sViewsWithIds.put(R.id.city_address, 18);
        sViewsWithIds.put(R.id.city_address_text, 19);
        sViewsWithIds.put(R.id.company_detail, 20);
        sViewsWithIds.put(R.id.introduce, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.submit, 23);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCompanyInformationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActCompanyInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slot numbers jump around. For
        // example, slot 3 (background_logo) comes first and the title binding from slot 1 comes
        // last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (ActWhiteTitleBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit 0x2 is set here. The child is then invalidated so both are
            // refreshed on the next pass.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding report pending too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks only the listener as changed, and the 0x3 mask in executeBindings
            // catches it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This keeps the included title on the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: setClick(l) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all eight
        // views from backgroundLogo to submit get l. A null listener clears them all.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundLogo.setOnClickListener(click);
            this.cityAddress.setOnClickListener(click);
            this.companyNature.setOnClickListener(click);
            this.companyRank.setOnClickListener(click);
            this.fuli.setOnClickListener(click);
            this.logo.setOnClickListener(click);
            this.scale.setOnClickListener(click);
            this.submit.setOnClickListener(click);
        }
        // The child runs its own pass every time, even when this binding's flags were zero.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
