/*
 * Binds a list item layout with no includes and fourteen slots: the root at slot 0 and thirteen
 * views found by id. One click listener is applied to six of those views. The constructor maps the
 * views and calls invalidateAll. setClick sets bit 0x1 and schedules a pass. executeBindings takes
 * and clears the bits under the instance lock and applies the listener when either bit 0x1 or bit
 * 0x2 is set.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActManagerZhiWeiItemBindingImpl extends ActManagerZhiWeiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 13; mapBindings places each view at its slot in an array of
        // size 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.position, 2);
        sViewsWithIds.put(R.id.option_type, 3);
        sViewsWithIds.put(R.id.stname, 4);
        sViewsWithIds.put(R.id.region, 5);
        sViewsWithIds.put(R.id.explimit, 6);
        sViewsWithIds.put(R.id.xueli, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.zhiding, 9);
        sViewsWithIds.put(R.id.shuaixin, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.editor, 12);
        sViewsWithIds.put(R.id.delete, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActManagerZhiWeiItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActManagerZhiWeiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0. The views are passed in the superclass order:
        // delete at slot 13 first, then editor at 12, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first pass apply mClick even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means "rebind everything". Bit 0x1 is the click variable, and the 0x3 mask
            // in executeBindings catches either bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the click listener. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses when it clears the
            // bits, so this change cannot be lost in between.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setClick made during the pass
        // triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // The one listener is shared by delete, editor, root, share, shuaixin and zhiding, so the
        // listener must tell them apart itself, for example by view id. With dirtyFlags 0x2, 0x2 &
        // 0x3 = 2, so all six views are set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.delete.setOnClickListener(click);
            this.editor.setOnClickListener(click);
            this.root.setOnClickListener(click);
            this.share.setOnClickListener(click);
            this.shuaixin.setOnClickListener(click);
            this.zhiding.setOnClickListener(click);
        }
    }

    /**
     * All bits are set at first; invalidateAll replaces them with 0x2 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
