/*
 * Binds the interview-person detail layout. A static table gives seventeen view ids slots 1 to 17
 * in the array that mapBindings fills, and slot 0 holds the root LinearLayout; the constructor
 * casts each slot and passes it to the superclass. All state lives in one dirty-flag word: 0x1
 * means the click listener changed and 0x2 means a full refresh. setClick and invalidateAll set
 * bits and request a rebind. executeBindings later clears the word and, if either bit was set,
 * attaches the one listener to six views.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActMianShiPersonDetailBindingImpl extends ActMianShiPersonDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The value is the slot index inside the bindings array. Numbering starts at 1 because
        // slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.statustxt, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.companyname, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.sexicon, 7);
        sViewsWithIds.put(R.id.zhiwei, 8);
        sViewsWithIds.put(R.id.audate, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.dao_hang, 11);
        sViewsWithIds.put(R.id.mapview, 12);
        sViewsWithIds.put(R.id.look_up, 13);
        sViewsWithIds.put(R.id.chat, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.refause, 16);
        sViewsWithIds.put(R.id.accept, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMianShiPersonDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root at slot 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActMianShiPersonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Each cast must
        // match the view type stored in its slot; for example, slot 17 (accept) is the first view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout fully dirty, so the first pass attaches the listener even if setClick
        // is never called; in that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing any pending bits with the full-refresh bit
            // 0x2. That is enough, because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this layout accepts; other ids return false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        // The field is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is announced to observers, then a rebind is scheduled so the listener reaches
        // the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Mask 0x3 covers both bits. For example, after setClick alone the flags are 0x1, and 0x1
        // & 0x3 is nonzero, so all six views get the listener; a null listener is passed on as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.accept.setOnClickListener(click);
            this.chat.setOnClickListener(click);
            this.daoHang.setOnClickListener(click);
            this.icBack.setOnClickListener(click);
            this.lookUp.setOnClickListener(click);
            this.refause.setOnClickListener(click);
        }
    }

    /**
     * Every bit starts set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
