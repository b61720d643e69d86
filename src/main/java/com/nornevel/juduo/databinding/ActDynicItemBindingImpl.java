/*
 * Concrete binding for act_dynic_item. It finds the layout's views, hands them to the base class,
 * and keeps the click listener on dianZan and reply in step with the click variable. The
 * constructor maps the view tree into a 10-slot array, clears the binding tags, and calls
 * invalidateAll so the first rebind applies the listener. setClick and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock, then sets the listener on both views.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActDynicItemBindingImpl extends ActDynicItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots 3 through 9. Slot 0 is the root, and slots 1 and 2
        // are the tagged dianZan and reply views, which matches the indices the constructor reads.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.dian_zan_text, 6);
        sViewsWithIds.put(R.id.comment_text, 7);
        sViewsWithIds.put(R.id.list_view, 8);
        sViewsWithIds.put(R.id.grid_view, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means a full rebind. The starting value
     * -1 lasts only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActDynicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActDynicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (AutoGridView) bindings[9]
                , (CircleImageView) bindings[3]
                , (AutoListView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Removes the tags the layout used to mark bound views, so that after mapping these views
        // no longer carry binding markers.
        this.dianZan.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reply.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set the listener even if setClick is never called; in
        // that case null is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but 0x2 on its own still passes the check
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false, so callers
        // can tell the value was ignored.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Only the click bit is set. notifyPropertyChanged(1) informs observers of the
            // Bindable field, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and nothing can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one synchronized block. A setClick that arrives
            // afterward sets a new bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // The 0x3 mask tests both bits. After construction the flags are 0x2, and after setClick
        // alone they are 0x1. Either value passes, so the current listener, possibly null, goes to
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dianZan.setOnClickListener(click);
            this.reply.setOnClickListener(click);
        }
    }
}
