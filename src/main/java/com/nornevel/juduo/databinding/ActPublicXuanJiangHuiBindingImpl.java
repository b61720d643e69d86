/*
 * Maps a 12-slot view array onto the base class fields and keeps one click listener on six views.
 * Slots 1 to 6 are tagged for binding, slot 7 is the included title binding, and slots 8 to 11 are
 * found by id. Bit 0x1 of mDirtyFlags marks a new listener and 0x2 marks a full rebind.
 * executeBindings clears both under the lock and reapplies the listener if either was set, then
 * runs the title binding. The constructor's invalidateAll guarantees a first pass that assigns the
 * listener, even a null one.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.nornevel.juduo.R;

public class ActPublicXuanJiangHuiBindingImpl extends ActPublicXuanJiangHuiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 7 takes the included title layout's binding, declared on the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{7}, new int[]{R.layout.act_white_title});
        // Views with ids but no bound value land in slots 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 8);
        sViewsWithIds.put(R.id.editor_title, 9);
        sViewsWithIds.put(R.id.shen_ji_v, 10);
        sViewsWithIds.put(R.id.xueli, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActPublicXuanJiangHuiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array from the inflated root; slot indexes must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActPublicXuanJiangHuiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (ActWhiteTitleBinding) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags on the root and on the six bound views are reset to null once each view has
        // been mapped.
        this.mboundView0.setTag(null);
        this.end.setTag(null);
        this.login.setTag(null);
        this.photoAdd.setTag(null);
        this.shenJi.setTag(null);
        this.start.setTag(null);
        this.xueli1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2; a pending 0x1 does not need to survive because the 0x3
            // test treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unprocessed bits or the title binding has its own
            // outstanding work.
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
        // Only id 1 is handled; a value of another type throws ClassCastException and any other id
        // returns false.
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
        // Observers of property 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under one lock, so a setClick during binding re-marks 0x1 for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: flags 0x1 after setClick give 0x1 & 0x3 = 1, so all six views get the current
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.end.setOnClickListener(click);
            this.photoAdd.setOnClickListener(click);
            this.start.setOnClickListener(click);
            this.login.setOnClickListener(click);
            this.shenJi.setOnClickListener(click);
            this.xueli1.setOnClickListener(click);
        }
        // The title binding's pending work runs after this binding's own.
        executeBindingsOn(title);
    }

    /**
     * Every bit set initially; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
