/*
 * Binds a score detail screen whose root LinearLayout includes the white title layout and holds a
 * tab layout and a view pager. Each operation on this binding is passed on to the included title:
 * invalidation, the pending check, the lifecycle owner and executing bindings. setClick stores the
 * listener and sets bit 0x1 of the dirty mask, and invalidateAll sets bit 0x2. executeBindings
 * clears the mask and then runs the title's own bindings.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nornevel.juduo.R;

public class ActScoreDetailBindingImpl extends ActScoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // This places the act_white_title include inside the root (layout 0) at slot 1. tablayout
        // and viewpager take slots 2 and 3, so four slots are needed in all.
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{1}, new int[]{R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActScoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This returns four slots: root, the title's binding, tablayout and viewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActScoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one field for the included binding.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (ActWhiteTitleBinding) bindings[1]
            , (ViewPager) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so a full rebind also refreshes the title bar.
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
        // The outer binding also counts as pending when only the included title still has work
        // queued.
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

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This forwards the owner so the title's lifecycle-aware bindings follow the same owner as
        // this screen.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The outer mask is cleared first, and then the title's pending bindings run in the same
        // pass.
        executeBindingsOn(title);
    }

    /**
     * All bits start set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
