/*
 * Builds the bindings for that layout from an inflated root and applies the click listener to
 * lookUp. setClick or invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits, sets the listener when either bit is present, then rebinds
 * the included title. Invalidation, pending-binding checks and lifecycle owner changes are each
 * passed on to the title binding.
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
import androidx.lifecycle.LifecycleOwner;
import com.nornevel.juduo.R;

public class ActOrderExchangeSuccessBindingImpl extends ActOrderExchangeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: 0 is the root LinearLayout, 1 is lookUp, 2 is the included title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The act_white_title include under the root (slot 0) is stored at slot 2 as a binding of
        // that layout.
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{2}, new int[]{R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActOrderExchangeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActOrderExchangeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ActWhiteTitleBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the bound views once mapping is done; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.lookUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind; assigning rather than or-ing replaces the all-ones
            // start value, so the first pass is driven by this bit alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setClick on another thread either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Mask 0x3 covers both bits: after setClick the flags are 0x1, after invalidateAll 0x2,
        // and either gives a non-zero result, so the current listener, null included, is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lookUp.setOnClickListener(click);
        }
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
