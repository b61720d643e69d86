/*
 * Concrete binding for act_topic_frag. The constructor maps a root LinearLayout at slot 0 and the
 * AutoListView at slot 1, found by the list_view id. It then marks the binding dirty. The binding
 * has no variables, so executeBindings only clears mDirtyFlags.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoListView;

public class ActTopicFragBindingImpl extends ActTopicFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This looks up list_view, while the ActTopicDong binding looks up listView. Each layout
        // must use the id that its own binding registers.
        sViewsWithIds.put(R.id.list_view, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActTopicFragBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 matches the two slots used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActTopicFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoListView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared after the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 pending until the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
