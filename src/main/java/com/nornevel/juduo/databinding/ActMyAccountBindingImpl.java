/*
 * Binds a layout whose root includes a title layout and holds three clickable views. mapBindings
 * collects five views into an array, and the constructor passes four of them to the parent by
 * index. One click listener, set through setClick or setVariable, is attached to all three views
 * whenever executeBindings runs. A dirty-flag long guarded by synchronized(this) records what
 * changed: invalidateAll, setClick and title changes set bits, and executeBindings reads and
 * clears them in one locked step. The title binding is kept in step by forwarding invalidation,
 * pending checks, the lifecycle owner and the bind pass to it.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActMyAccountBindingImpl extends ActMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the array length passed to mapBindings. The root at index 0 includes
        // one layout, whose binding lands in slot 4, the slot later cast to ActWhiteTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"act_white_title"}, 
            new int[] {4}, 
            new int[] {com.nornevel.juduo.R.layout.act_white_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns a 5-slot array, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single localFieldId 0 handled in onFieldChange, which is
        // the title.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.nornevel.juduo.databinding.ActWhiteTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tags used to find these views during mapping are cleared now that fields hold the
        // views.
        this.account.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerAccount.setTag(null);
        this.wx.setTag(null);
        setRootTag(root);
        // Setting the initial dirty state means the first executeBindings assigns the listener,
        // null if setClick was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. 0x4 falls inside the 0x6 mask in
                // executeBindings, so the listener is reapplied on the next pass.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title alone also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; for any other id the method returns false and changes
        // nothing.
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
            // OR keeps bits already set by earlier changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // Only field id 0 from the title sets bit 0x1 and returns true. That bit is outside the
        // 0x6 mask, so it changes no listener, but the pass still ends in
        // executeBindingsOn(title).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // Example: after setClick, dirtyFlags is 0x2, and 0x2 & 0x6 = 2, so all three views get
        // the listener. A title-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.account.setOnClickListener(Click);
                    this.registerAccount.setOnClickListener(Click);
                    this.wx.setOnClickListener(Click);
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
