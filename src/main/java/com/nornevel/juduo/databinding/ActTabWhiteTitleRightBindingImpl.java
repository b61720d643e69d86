/*
 * Concrete binding for the white title bar with a right-hand button. The constructor maps the
 * layout into a four-slot array: slot 0 is the root, slots 1 and 2 are the back and setting
 * containers, and slot 3 is the title, found by id. It then marks the binding dirty. setClick sets
 * a dirty bit and requests a rebind, and executeBindings later copies mClick onto both containers.
 * mDirtyFlags is the shared state, read and written under synchronized(this).
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActTabWhiteTitleRightBindingImpl extends ActTabWhiteTitleRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is looked up by view id, and it lands in slot 3 of the array that the
        // private constructor unpacks.
        sViewsWithIds.put(R.id.title, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActTabWhiteTitleRightBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 must cover the highest slot index used below, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActTabWhiteTitleRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
        );
        // The lookup tags have served their purpose once the views are held, so they are cleared
        // and the tag slot is left free.
        this.icBack.setTag(null);
        this.icSetting.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind of the same view can return this
        // instance.
        setRootTag(root);
        // Forces a first pass, so the listener gets applied even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Because executeBindings tests 0x3, this bit
                // alone is enough to push the listener onto the views.
                mDirtyFlags = 0x2L;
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
        // variable id 1: click
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending invalidate bit. For example, 0x2 becomes 0x3, and both causes are
            // still covered by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setClick that arrives after
            // the snapshot sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Either bit triggers the assignment. A null mClick therefore removes any earlier click
        // handling from both containers.
        if ((dirtyFlags & 0x3L) != 0) {
                this.icBack.setOnClickListener(click);
                this.icSetting.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
