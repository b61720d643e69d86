/*
 * Builds the form binding from the inflated view tree and keeps one click listener attached to the
 * city and save views. The constructor maps the tree once, fills the fields and marks everything
 * dirty. setClick stores a listener and sets a dirty bit, and executeBindings later consumes the
 * bits and applies the listener. The included title binding follows each step: it is invalidated,
 * checked for pending work, given the lifecycle owner and executed within the same pass.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActJiBenInfoBindingImpl extends ActJiBenInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root view and its binding goes to slot 1 of the six-slot
        // array that mapBindings fills; slots 2 to 5 come from the id table below, and slot 0 is
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"act_white_title"},
            new int[] {1},
            new int[] {R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.city, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.save, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActJiBenInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActJiBenInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (ActWhiteTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
        );
        // Slot 0 is the root layout; its tag is cleared after mapping, and setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh. Assigning instead of OR-ing drops a pending 0x1, which
            // costs nothing because executeBindings tests both bits with one mask.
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

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setClick that lands after this
        // point sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views receive mClick even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.city.setOnClickListener(click);
            this.save.setOnClickListener(click);
        }
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
