/*
 * Maps the inflated layout into the parent class's fields and keeps the title binding in step with
 * this one. A long of dirty flags records what changed: bit 0x1 for a new click listener and bit
 * 0x2 for a full refresh. setClick and invalidateAll set bits and request a rebind.
 * executeBindings later clears the flags, sets the listener on the zhuangPin text view, and then
 * runs the title's bindings. Flag updates happen under the object's lock, so they can be made from
 * any thread before the rebind runs.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoGridView;

public class ActZhuangChangZhaoPinItemBindingImpl extends ActZhuangChangZhaoPinItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the act_white_title layout, and its binding is stored in slot
        // 1; the array size 7 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{1}, new int[]{R.layout.act_white_title});
        // Views that are found by id rather than by binding tag, with their slot in the bindings
        // array; slots 2 to 6 here, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_view02, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.rotate_header_web_view_frame, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.zhuang_pin, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActZhuangChangZhaoPinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 7 slots indexed as in the two static
        // tables; the private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActZhuangChangZhaoPinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AutoGridView) bindings[2]
            , (LinearLayout) bindings[3]
            , (PtrClassicFrameLayout) bindings[4]
            , (ScrollView) bindings[5]
            , (ActWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
        );
        // Slot 0 is the LinearLayout root of this layout, kept apart from the public root field,
        // which is slot 3.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag and requests a rebind, so the first executeBindings applies
        // the current listener (still null) even before setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, not ORs, the flags with 0x2; since executeBindings tests 0x3, this alone
            // makes it apply the listener again.
            mDirtyFlags = 0x2L;
        }
        // The included title has its own flags, so it has to be invalidated too, or its views
        // would stay stale.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding or the included title still has changes waiting to be
            // applied.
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
        // Only variable id 1 is known here and is taken as the click listener; any other id is
        // rejected with false so the caller can tell it was not used. A value that is not a
        // View.OnClickListener fails the cast with a ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // listener.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of variable 1 that it changed, then schedules the rebind that
        // calls executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner as this one.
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
            // Takes a snapshot of the flags and clears them under the lock, so a setClick that
            // arrives during binding sets a fresh bit and causes a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Either a new listener (0x1) or a full refresh (0x2) applies it; for example after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.zhuangPin.setOnClickListener(click);
        }
        // Runs the title's pending bindings after this binding's own have been applied.
        executeBindingsOn(title);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then narrows this to 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
