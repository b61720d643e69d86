/*
 * Fills the base class's view fields from a 20-slot array built by mapBindings and keeps one click
 * listener applied to seven of those views. Slot 0 is the root LinearLayout, slot 1 is the
 * included act_white_title binding, and slots 2 to 19 come from the id table. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the nested title binding.
 * executeBindings ends by running the title's pending bindings, so parent and child update in one
 * pass.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActOnlineJianliBindingImpl extends ActOnlineJianliBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include entry says the view at slot 0 contains an act_white_title layout whose
        // binding goes into slot 1. The size of 20 matches the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"act_white_title"},
            new int[] {1},
            new int[] {R.layout.act_white_title});
        // Maps each view id to its slot, and the constructor casts each slot to a field type.
        // Changing an index here without changing the matching cast there assigns the wrong view
        // or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.person, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.age, 6);
        sViewsWithIds.put(R.id.ge_ren, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.qzyx, 9);
        sViewsWithIds.put(R.id.qwhy, 10);
        sViewsWithIds.put(R.id.qwxz, 11);
        sViewsWithIds.put(R.id.waddress, 12);
        sViewsWithIds.put(R.id.add_work, 13);
        sViewsWithIds.put(R.id.list_view01, 14);
        sViewsWithIds.put(R.id.jiao_yu, 15);
        sViewsWithIds.put(R.id.list_view02, 16);
        sViewsWithIds.put(R.id.add, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.yulan, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActOnlineJianliBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActOnlineJianliBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example, the
        // first argument, add, comes from slot 17, and root comes from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[14]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (ActWhiteTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh. title is invalidated too because it keeps its own flags.
            mDirtyFlags = 0x2L;
        }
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
        // The parent still counts as pending while the included title has work, even when its own
        // flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on because the included binding holds its own lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view receives the same listener within this pass.
        View.OnClickListener click = mClick;
        // Bit 0x1 (from setClick) or bit 0x2 (from invalidateAll) triggers the update. For
        // example, flags 0x1 & 0x3 = 0x1, which is non-zero, so all seven listeners are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.add.setOnClickListener(click);
            this.addWork.setOnClickListener(click);
            this.geRen.setOnClickListener(click);
            this.jiaoYu.setOnClickListener(click);
            this.person.setOnClickListener(click);
            this.refresh.setOnClickListener(click);
            this.yulan.setOnClickListener(click);
        }
        // Runs after the parent's own assignments, so the title's pending changes are flushed in
        // the same pass.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
