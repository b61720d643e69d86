/*
 * Wires act_my_company_collected into its binding. mapBindings fills six slots: the root in slot
 * 0, the included title binding in slot 1, and four id-mapped views in slots 2 to 5. There are no
 * variables or expressions, so the dirty bits only record invalidateAll and title changes.
 * executeBindings clears the bits and runs the title's bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also reach the title, keeping it in step.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActMyCompanyCollectedBindingImpl extends ActMyCompanyCollectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the root holding the include, and the included binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"act_white_title"}, 
            new int[] {1}, 
            new int[] {com.nornevel.juduo.R.layout.act_white_title});
        // These four views have ids but no bindings, so they are found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rotate_header_web_view_frame, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.list_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMyCompanyCollectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the title and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActMyCompanyCollectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the title, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (com.nornevel.juduo.databinding.ActWhiteTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code reads bit 0x2, but a nonzero value keeps hasPendingBindings true until
                // the next pass.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.nornevel.juduo.databinding.ActWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.nornevel.juduo.databinding.ActWhiteTitleBinding Title, int fieldId) {
        // Field id 0 from the title sets bit 0x1 and returns true; every other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bits are tested because no view here depends on them; clearing them only ends the
            // pending state.
            mDirtyFlags = 0;
        }
        // Every pass hands off to the title, which applies its own pending changes.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
