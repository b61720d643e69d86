/*
 * Concrete binding for act_exchange_record. It maps four slots, one of which is the included title
 * binding, and forwards each lifecycle step to that child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on title. executeBindings only clears its
 * own flags and runs the title's bindings. The title is observed as local field 0, and a change
 * reported under field id 0 sets the dirty bit 0x1.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;

public class ActExchangeRecordBindingImpl extends ActExchangeRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0 is the root, which holds the include; slot 1 is the included
        // act_white_title binding; slots 2 and 3 are the refresh frame and list found by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"act_white_title"}
                , new int[] {1}
                , new int[] {R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rotate_header_web_view_frame, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 records a change reported by title and 0x2 a full rebind. -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActExchangeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActExchangeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title binding is tracked as local field 0, which
        // is the field onFieldChange receives.
        super(bindingComponent, root, 1
                , (ListView) bindings[3]
                , (PtrClassicFrameLayout) bindings[2]
                , (ActWhiteTitleBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so a full rebind also refreshes the included layout.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here even when this binding's own flags are
        // 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables. The value is not stored, and true is returned
        // whatever the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title's bindings get the same owner, so any lifecycle-aware data in them follows
        // this screen.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ActWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActWhiteTitleBinding Title, int fieldId) {
        // fieldId 0 is the change the runtime reports for the whole object, and only that sets 0x1
        // and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because this binding sets nothing on its
            // own views. Its pass only delegates to title.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings within this pass, so the included layout updates
        // together with the screen.
        executeBindingsOn(title);
    }
}
