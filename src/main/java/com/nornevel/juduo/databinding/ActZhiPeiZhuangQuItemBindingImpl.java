/*
 * Minimal concrete binding for act_zhi_pei_zhuang_qu_item, with nothing to observe or set, so its
 * only state is one dirty bit. The constructor maps a one-slot array holding the root
 * LinearLayout, stores this binding on the root and invalidates. executeBindings just clears the
 * flag, so hasPendingBindings is true only between an invalidation and the next execution.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActZhiPeiZhuangQuItemBindingImpl extends ActZhiPeiZhuangQuItemBinding {

    /**
     * Both tables are null because the layout has no includes and no id-mapped views, so
     * mapBindings fills only slot 0 with the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout bindingRoot;

    private long mDirtyFlags = -1L;

    public ActZhiPeiZhuangQuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActZhiPeiZhuangQuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no object is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.bindingRoot = (LinearLayout) bindings[0];
        this.bindingRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty, and there are no expressions for a
                // specific bit to select.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
