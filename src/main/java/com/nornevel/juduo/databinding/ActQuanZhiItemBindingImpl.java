/*
 * Sets one click listener on the top view of act_quan_zhi_item. The constructor maps seven slots,
 * slot 0 being the top view and slots 1 to 6 the children found by id. It then passes them to the
 * superclass and starts a full refresh. setClick sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings clears both bits under the lock and sets the listener on root if either was
 * set.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActQuanZhiItemBindingImpl extends ActQuanZhiItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All six children are found by id in slots 1 to 6. Only the top view, slot 0, is found by
        // its tag.
        sViewsWithIds.put(R.id.useLogo, 1);
        sViewsWithIds.put(R.id.sex, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.option, 5);
        sViewsWithIds.put(R.id.salary, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActQuanZhiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the top view plus six children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActQuanZhiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // setTag(null) clears only the plain mapping tag. setRootTag stores the binding under its
        // own key on the same view, so that link remains.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-refresh bit, so the first
                // pass still sets the listener.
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
        // Id 1 is the click variable and other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit set when the click bit is added.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and clearing under the lock means a setClick during this pass is handled by
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: flags 0x3 after construction plus setClick give 0x3 & 0x3 = 3, so root gets the
        // listener once. The children never get a listener of their own.
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setOnClickListener(click);
        }
    }
}
