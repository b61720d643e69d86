/*
 * Binds a screen whose LinearLayout root holds a back TextView, a TabLayout and a ViewPager, and
 * attaches the click listener to the back view. The tab layout and pager are found by id. The back
 * view has no entry in the id map, so mapBindings places it at slot 1 from its binding tag.
 * setClick sets bit 0x1 and invalidateAll sets bit 0x2. If either bit is set, executeBindings
 * hands the current listener to the back view.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nornevel.juduo.R;

public class ActXiaoZhaoXuanJiangHuiBindingImpl extends ActXiaoZhaoXuanJiangHuiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These take slots 2 and 3. Slot 1 is left for the back view, which is located by its
        // binding tag instead.
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActXiaoZhaoXuanJiangHuiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the back view, the tab layout and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActXiaoZhaoXuanJiangHuiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the back view's binding tag now that mapBindings has used it to find the view.
        this.icBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        View.OnClickListener click = mClick;
        // The mask 0x3 covers both bits. For example, flags of 0x2 after construction give 0x2 &
        // 0x3 = 2, so the listener is set even if setClick was never called, and at that point it
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icBack.setOnClickListener(click);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
