/*
 * Applies one click listener to the icBack and addExceptAll containers of act_qiu_zhi_zhuang_tai.
 * The constructor collects views with mapBindings, then calls invalidateAll to mark a full refresh
 * and schedule the first pass. setClick stores the listener, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object's lock and sets the
 * listener on both views. Bit 0x1 means the click variable changed and bit 0x2 means a full
 * refresh.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActQiuZhiZhuangTaiBindingImpl extends ActQiuZhiZhuangTaiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only add_except is found by id, and it goes into slot 3. Slots 0 to 2 hold the top view
        // and the two clickable containers, which are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_except, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActQiuZhiZhuangTaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActQiuZhiZhuangTaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the plain tags that marked these views for mapping; setRootTag then links the
        // binding to the top view under its own key.
        this.addExceptAll.setTag(null);
        this.icBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits instead of OR-ing them, which drops the all-ones starting
                // value. 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Id 1 is the click variable, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that property 1 changed, then schedules the rebind
        // that applies the new listener.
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
            // The flags are copied and reset under the lock, so a setClick during a pass sets new
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after only setClick, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both views get
        // the listener. A null listener replaces theirs with null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addExceptAll.setOnClickListener(click);
            this.icBack.setOnClickListener(click);
        }
    }
}
