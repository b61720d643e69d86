/*
 * Binds the settings screen by mapping its views into ten slots and passing the same click
 * listener to seven of its TextViews. setClick sets dirty bit 0x1, and invalidateAll sets bit 0x2
 * and also invalidates the included title. executeBindings reads the flags and clears them,
 * reapplies the listener when either bit is set, and then runs the title binding.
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
import androidx.lifecycle.LifecycleOwner;
import com.nornevel.juduo.R;

public class ActSettingBindingImpl extends ActSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root LinearLayout in slot 0, seven tagged TextViews in slots 1 to 7, the
        // included title in slot 8, and cache in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{8}, new int[]{R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        // Only cache is looked up by resource id. The views in slots 1 to 7 are found through
        // their binding tags, so they need no entry here.
        sViewsWithIds.put(R.id.cache, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot order. For example, cache takes
        // bindings[9] and yingsi takes bindings[7].
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ActWhiteTitleBinding) bindings[8]
            , (TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the seven tagged TextViews. cache is located by id and is not
        // cleared here.
        this.account.setTag(null);
        this.clear.setTag(null);
        this.fuwu.setTag(null);
        this.logout.setTag(null);
        this.pwd.setTag(null);
        this.sheQu.setTag(null);
        this.yingsi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with 0x2, which stands for a full rebind.
            mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so a full rebind also refreshes the title.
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
        // Pending work can also come from the title alone, even when this binding's own flags are
        // zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 goes to setClick. For any other id the method returns false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Adds bit 0x1 while keeping any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included title binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so that later setClick
            // calls start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Mask 0x3 covers both the click bit and the full-rebind bit. After setClick alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is applied. When the flags are
        // 0 the seven views are left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener instance serves all seven views, so it must tell them apart, for
            // example by view id.
            this.account.setOnClickListener(click);
            this.clear.setOnClickListener(click);
            this.fuwu.setOnClickListener(click);
            this.logout.setOnClickListener(click);
            this.pwd.setOnClickListener(click);
            this.sheQu.setOnClickListener(click);
            this.yingsi.setOnClickListener(click);
        }
        // The title is executed even when this binding's own flags were zero.
        executeBindingsOn(title);
    }

    /**
     * Starts with all bits set, and the constructor's call to invalidateAll replaces that with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
