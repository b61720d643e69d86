/*
 * Concrete binding for act_zhi_pei_manager. It maps the inflated view tree into the fields
 * declared by the parent class and tracks pending work in one dirty-flag word. The layout has no
 * variables of its own, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings mostly pass through to the included title binding. A change reported by the
 * title sets bit 0x1. mDirtyFlags is only read and written while holding the instance lock.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

public class ActZhiPeiManagerBindingImpl extends ActZhiPeiManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills a 6-slot array. Slot 0 is the root LinearLayout, slot 1 is the
        // included title binding, and slots 2 to 5 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits on the view in slot 0 (the root), its binding lands in slot 1, and it
        // is built from R.layout.act_white_title.
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{1}, new int[]{R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.rotate_header_web_view_frame, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.list_view, 5);
    }

    private final LinearLayout bindingRoot;

    /**
     * -1 sets every bit, so the binding counts as dirty from the moment the field is initialised.
     */
    private long mDirtyFlags = -1L;

    public ActZhiPeiManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActZhiPeiManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the title. The array indexes must
        // match the slot numbers given in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1, (AutoListView) bindings[5], (AutoMoveRecycleView) bindings[2], (LinearLayout) bindings[4], (PtrClassicFrameLayout) bindings[3], (ActWhiteTitleBinding) bindings[1]);
        this.bindingRoot = (LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings runs. setRootTag then stores this
        // binding on the root view so it can be found from that view later.
        this.bindingRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. No bit is tested here, but any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The title keeps its own dirty flags, so it must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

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

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ActWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ActWhiteTitleBinding Title, int fieldId) {
        // fieldId 0 signals a change to the whole object. Setting 0x1 marks this binding dirty,
        // and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns true and nothing is stored.
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            // This layout has no expressions of its own, so clearing the flags is all the local
            // work. Executing then only drives the title.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
