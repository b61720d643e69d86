/*
 * Binds act_kong_xuan_jiang by mapping six view slots and setting one click listener on the area
 * and status containers. Bit 0x1 marks a new listener from setClick, and bit 0x2 marks a full
 * invalidation. The constructor calls invalidateAll, so the first pass runs with 0x2.
 * executeBindings reads and clears the flags under the lock, and if either bit is set it applies
 * mClick to both containers.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoListView;

public class ActKongXuanJiangBindingImpl extends ActKongXuanJiangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged area and status views. These ids put areaText, statusText
        // and listView in slots 3 to 5, six slots counting the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.list_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // all bits set: everything needs binding at first
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActKongXuanJiangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActKongXuanJiangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange returns false. area comes from
        // slot 1 and status from slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (AutoListView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // Only area, status and the top layout have their tags cleared; the other views were found
        // by id.
        this.area.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with 0x2, which the 0x3 mask in
                // executeBindings accepts.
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
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            // Throws ClassCastException for a value that is not a listener. Any other id returns
            // false.
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to apply the new listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the click id that setVariable matches.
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
            // Reading and clearing together under the lock keeps a concurrent setClick from being
            // lost; its bit forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: setClick(null) sets 0x1, and 0x1 & 0x3 is nonzero, so both containers get the
        // null listener on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.area.setOnClickListener(click);
            this.status.setOnClickListener(click);
        }
    }
}
