/*
 * Concrete binding for act_all_option_v2_detail whose only binding work is the included title. The
 * constructor maps the tree into four slots (root, title include, list view, grid view), stores
 * them and marks everything dirty. A title change sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears the bits and runs the title's own pending bindings.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActAllOptionV2DetailBindingImpl extends ActAllOptionV2DetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in total. The root at slot 0 holds the act_white_title include,
        // which is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"act_white_title"},
            new int[] {1},
            new int[] {com.nornevel.juduo.R.layout.act_white_title});
        // list_view and grid_view_03 are found by id and stored at indices 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nornevel.juduo.R.id.list_view, 2);
        sViewsWithIds.put(com.nornevel.juduo.R.id.grid_view_03, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAllOptionV2DetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActAllOptionV2DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the title binding.
        super(bindingComponent, root, 1
            , (com.nornevel.juduo.widget.widget.AutoGridView) bindings[3]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[2]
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
                // Bit 0x2 replaces any other bits. The title is invalidated next because its flags
                // live in its own binding.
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
        // Pending work in the title counts too, because executeBindings runs it.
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
        // Forwards the owner so that the included title observes the same lifecycle.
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
        // Only fieldId 0 sets the title bit 0x1 and reports a change. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because this layout binds nothing of its
            // own.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings on every pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
