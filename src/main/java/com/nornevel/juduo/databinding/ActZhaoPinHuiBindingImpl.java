/*
 * Binds that layout from thirteen slots: 0 is the root LinearLayout, 1 to 3 hold area, cate and
 * time, 4 the included title and 5 to 12 the views with ids. The click listener goes to area, cate
 * and time rather than the root, and the title shares this binding's invalidation, pending checks
 * and lifecycle owner. setClick sets bit 0x1 and requests a rebind; executeBindings consumes the
 * bits, updates the three listeners and then runs the title's bindings.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public class ActZhaoPinHuiBindingImpl extends ActZhaoPinHuiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include at slot 0 puts the title binding in slot 4, after the three tagged text
        // views.
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{4}, new int[]{R.layout.act_white_title});
        // area, cate and time are absent from this map; mapBindings finds them by their view tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.cate_text, 6);
        sViewsWithIds.put(R.id.city, 7);
        sViewsWithIds.put(R.id.list_view, 8);
        sViewsWithIds.put(R.id.root, 9);
        sViewsWithIds.put(R.id.rotate_header_web_view_frame, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.time_cate, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActZhaoPinHuiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActZhaoPinHuiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, so slots are read out of sequence: area 1, banner 5,
        // cate 2, and the title 4 last.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (Banner) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AutoListView) bindings[8]
            , (LinearLayout) bindings[9]
            , (PtrClassicFrameLayout) bindings[10]
            , (ScrollView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (ActWhiteTitleBinding) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.area.setTag(null);
        this.cate.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the three listeners and binds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so both refresh together.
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
        // Pending work in the title counts as pending here.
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
        // The title observes with the same owner as this binding.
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
        View.OnClickListener click = mClick;
        // One check covers all three views: after setClick, 0x1 & 0x3 is 1 and the same listener
        // goes to area, cate and time; a null listener removes it from all three.
        if ((dirtyFlags & 0x3L) != 0) {
            this.area.setOnClickListener(click);
            this.cate.setOnClickListener(click);
            this.time.setOnClickListener(click);
        }
        // The title binds after the listeners, in the same pass.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
