/*
 * Concrete binding for act_exchange_item. It places 13 mapped views into the base fields and keeps
 * one click listener on the vip, invite and root LinearLayouts. The constructor clears binding
 * tags and calls invalidateAll, so the first pending rebind sets the listener. setClick and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes the bits under
 * a lock and applies mClick to all three layouts.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornevel.juduo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActExchangeItemBindingImpl extends ActExchangeItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 are filled by id. Slot 0 is the root, and slots 1, 2 and 3 are the tagged
        // vip, invite and root layouts that take the listener.
        sViewsWithIds.put(R.id.logo_vip, 4);
        sViewsWithIds.put(R.id.topic_vip, 5);
        sViewsWithIds.put(R.id.introduce_vip, 6);
        sViewsWithIds.put(R.id.logo_vip_invite, 7);
        sViewsWithIds.put(R.id.topic_vip_invite, 8);
        sViewsWithIds.put(R.id.introduce_vip_invite, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.topic, 11);
        sViewsWithIds.put(R.id.introduce, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the listener changed and 0x2 means a full rebind. -1 lasts only until
     * invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActExchangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 through 12, match the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActExchangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[2]
                , (CircleImageView) bindings[10]
                , (CircleImageView) bindings[4]
                , (CircleImageView) bindings[7]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[1]
        );
        // Clears the binding tags on the three clickable layouts and on the root once they have
        // been mapped.
        this.invite.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        this.vip.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, so even without a setClick call the layouts receive the
        // current listener, null by default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 1 is handled; other ids return false to show they do not belong to this layout.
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
            // The bit is ORed in, so a pending full rebind is not cancelled.
            // notifyPropertyChanged(1) then reaches observers before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under one lock, so a setClick racing with this pass
            // sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // The same listener goes to all three layouts; the click handler has to tell them apart,
        // for example by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.invite.setOnClickListener(click);
            this.root.setOnClickListener(click);
            this.vip.setOnClickListener(click);
        }
    }
}
