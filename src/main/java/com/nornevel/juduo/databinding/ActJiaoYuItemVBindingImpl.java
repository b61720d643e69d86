/*
 * Builds the item binding by locating the root layout and three text views, and keeps a dirty flag
 * that decides whether a rebind is pending. The constructor maps the views into an array, hands
 * the text views to the parent in its field order, and calls invalidateAll, which sets the flag
 * and requests a rebind. executeBindings only clears the flag, because nothing is bound here, so
 * hasPendingBindings turns false after the first pass.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActJiaoYuItemVBindingImpl extends ActJiaoYuItemVBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root view. These ids put schoolName, date and desc
        // in slots 1, 2 and 3, which matches the count of 4 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schoolName, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.desc, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // all bits set: everything needs binding at first
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActJiaoYuItemVBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActJiaoYuItemVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes date, desc and schoolName in that order, so slots 2, 3 and 1 are passed
        // rather than 1, 2, 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same monitor that invalidateAll and hasPendingBindings
        // use to write and read them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
