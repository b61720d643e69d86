/*
 * Concrete binding for act_add_qiu_zhi_yi_xiang that resolves each view from the inflated tree
 * once, then keeps six clickable views in step with the click listener. The constructor maps the
 * tree into a 13-slot array using the static include and id tables, hands the entries to the
 * parent's fields and marks everything dirty. setClick and title changes set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes those bits, reapplies
 * the listener when needed and lets the included title run its own pending work.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActAddQiuZhiYiXiangBindingImpl extends ActAddQiuZhiYiXiangBinding {

    /**
     * Slot 0, the root, contains one include, act_white_title, whose binding is stored at array
     * index 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"act_white_title"},
            new int[] {7},
            new int[] {com.nornevel.juduo.R.layout.act_white_title});
        // Views found by id occupy indices 8 to 12. Indices 1 to 6 are tagged views, which are the
        // ones that receive listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nornevel.juduo.R.id.qiu_zhi_ze_text, 8);
        sViewsWithIds.put(com.nornevel.juduo.R.id.work_city, 9);
        sViewsWithIds.put(com.nornevel.juduo.R.id.option_text, 10);
        sViewsWithIds.put(com.nornevel.juduo.R.id.rank, 11);
        sViewsWithIds.put(com.nornevel.juduo.R.id.salar, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAddQiuZhiYiXiangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 13 entries indexed as in the static tables, with
        // index 0 holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActAddQiuZhiYiXiangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the title binding; onFieldChange
        // handles that slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.nornevel.juduo.databinding.ActWhiteTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings matched on, which frees each tag for other use.
        this.exceptOption.setTag(null);
        this.exceptRank.setTag(null);
        this.exceptSalar.setTag(null);
        this.finished.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qiuZhiType.setTag(null);
        this.selectWork.setTag(null);
        // Tags root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Assigning it replaces any partial bits, since
                // everything will be rebound.
                mDirtyFlags = 0x4L;
        }
        // The title keeps its own flags in its own binding, so it has to be invalidated
        // separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, because executeBindings runs it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false. A value for id 1 that is not an
        // OnClickListener makes the cast throw ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit 0x2, then notifies observers of property 1 and schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included title observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.nornevel.juduo.databinding.ActWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.nornevel.juduo.databinding.ActWhiteTitleBinding Title, int fieldId) {
        // Only fieldId 0 sets the title bit 0x1 and reports a change. Any other id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // Mask 0x6 covers the click and full-refresh bits but not the title bit. After setClick
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are reassigned. A title-only
        // change gives 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
             
            this.exceptOption.setOnClickListener(Click);
            this.exceptRank.setOnClickListener(Click);
            this.exceptSalar.setOnClickListener(Click);
            this.finished.setOnClickListener(Click);
            this.qiuZhiType.setOnClickListener(Click);
            this.selectWork.setOnClickListener(Click);
        }
        // Runs the title's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}
