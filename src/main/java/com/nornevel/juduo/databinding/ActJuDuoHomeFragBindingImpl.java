/*
 * Binds the home layout by mapping seventeen view slots and putting one click listener on eight
 * views. Two dirty bits are used: 0x1 when setClick runs and 0x2 from invalidateAll, which the
 * constructor calls once to replace the all-ones starting flags. executeBindings swaps the flags
 * out under the lock. When either bit is set, it applies mClick to each clickable view. The
 * banner, grids, list and two containers are only exposed and never bound.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public class ActJuDuoHomeFragBindingImpl extends ActJuDuoHomeFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the tagged clickable views. These ids place the views that get no
        // listener in slots 9 to 16, giving the 17 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.grid_view, 10);
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.hot, 12);
        sViewsWithIds.put(R.id.grid_view_01, 13);
        sViewsWithIds.put(R.id.list_view, 14);
        sViewsWithIds.put(R.id.grid_view_02, 15);
        sViewsWithIds.put(R.id.grid_view_03, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // all bits set: everything needs binding at first
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActJuDuoHomeFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActJuDuoHomeFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange returns false. Slots go by position to
        // the parent constructor: for example city is slot 1, editor 2, message 3 and allOption 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Banner) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AutoGridView) bindings[10]
            , (AutoGridView) bindings[13]
            , (AutoGridView) bindings[15]
            , (AutoGridView) bindings[16]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AutoListView) bindings[14]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            );
        // Clears the tag on each view that receives the listener and on the top layout, which are
        // slots 0 to 8. Views found by id keep their tags.
        this.allOption.setTag(null);
        this.city.setTag(null);
        this.editor.setTag(null);
        this.hotZhaoCompany.setTag(null);
        this.hotZhaoEx.setTag(null);
        this.lookUpSeeMoreZ.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.zhuangPin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the first pass applies mClick, still null at that
                // point, to all eight views.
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
            // false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the click id that setVariable matches.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it at once.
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
            // Reading and clearing in one locked step means a setClick that arrives during the
            // pass sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: after setClick the flags are 0x1, and 0x1 & 0x3 = 0x1, so each of the eight
        // views receives the current listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.allOption.setOnClickListener(click);
            this.city.setOnClickListener(click);
            this.editor.setOnClickListener(click);
            this.hotZhaoCompany.setOnClickListener(click);
            this.hotZhaoEx.setOnClickListener(click);
            this.lookUpSeeMoreZ.setOnClickListener(click);
            this.message.setOnClickListener(click);
            this.zhuangPin.setOnClickListener(click);
        }
    }
}
