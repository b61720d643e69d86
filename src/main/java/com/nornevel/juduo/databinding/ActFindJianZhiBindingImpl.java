/*
 * Binds a screen's root LinearLayout and thirteen of its views, found through the id table below,
 * and puts one shared click listener on five of them. Setting the listener marks a dirty bit and
 * schedules a rebind. executeBindings later takes and clears the dirty bits under the instance
 * lock, and it reapplies the listener only when a bit is set. The constructor leaves the
 * invalidate-all bit set, so the first pass assigns whatever listener is current, possibly null.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActFindJianZhiBindingImpl extends ActFindJianZhiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these slots run 1 through 13 and the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.editor, 2);
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.area_text, 4);
        sViewsWithIds.put(R.id.option, 5);
        sViewsWithIds.put(R.id.option_text, 6);
        sViewsWithIds.put(R.id.salary_way, 7);
        sViewsWithIds.put(R.id.salary_way_text, 8);
        sViewsWithIds.put(R.id.jie_suan_way, 9);
        sViewsWithIds.put(R.id.jie_suan_way_text, 10);
        sViewsWithIds.put(R.id.rotate_header_web_view_frame, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.list_view, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActFindJianZhiBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActFindJianZhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: the first is slot 3
        // (area) and the second is slot 4. A new view must therefore go in at the matching
        // position in both lists.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass applies the listener even if setClick is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. It replaces, rather than ORs, any pending bits, and
            // nothing is lost because 0x2 alone already triggers the full pass.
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
        // Only variable id 1 is recognised, and its value must be a View.OnClickListener or null,
        // or the cast throws ClassCastException. Any other id returns false, so the caller knows
        // it was not applied.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. For example, flags of 0 become 0x1, and 0x1 &
            // 0x3 is non-zero in executeBindings.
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
        // Snapshot and clear happen under the lock, so a setClick that races with this pass either
        // lands before the snapshot or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Either bit triggers the same work because the listener is the only bound value. The
        // text, editor, list and scroll views get no listener here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.area.setOnClickListener(click);
            this.icBack.setOnClickListener(click);
            this.jieSuanWay.setOnClickListener(click);
            this.option.setOnClickListener(click);
            this.salaryWay.setOnClickListener(click);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
