/*
 * Concrete binding for act_my_dong_tai that locates the layout's views, tracks whether the click
 * listener must be reapplied, and applies it. The constructor maps the view tree into a 26-slot
 * array, passes the typed views up, clears their tags and calls invalidateAll so the first pass
 * runs. setClick and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and, if either one is set, gives the
 * listener to every clickable view.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActMyDongTaiBindingImpl extends ActMyDongTaiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone get slots 14 to 25; slots 0 to 13 hold the root and the views
        // carrying bound attributes, which mapBindings locates by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 14);
        sViewsWithIds.put(R.id.tab_01, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.avatar_tab, 17);
        sViewsWithIds.put(R.id.real_name, 18);
        sViewsWithIds.put(R.id.editor_information, 19);
        sViewsWithIds.put(R.id.setting_info, 20);
        sViewsWithIds.put(R.id.zan_count, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.line_01, 23);
        sViewsWithIds.put(R.id.line_02, 24);
        sViewsWithIds.put(R.id.container, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActMyDongTaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 26 slots, one for each index used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActMyDongTaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[25]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[13]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[21]
            );
        // Clears the tags mapBindings matched on, for the root and the bound views; the id-only
        // views are left as they are.
        this.care.setTag(null);
        this.careTab.setTag(null);
        this.fans.setTag(null);
        this.fansTab.setTag(null);
        this.icBack.setTag(null);
        this.icMsg.setTag(null);
        this.icSetting.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.publicInfo.setTag(null);
        this.tabTab01.setTag(null);
        this.tabTab02.setTag(null);
        this.tabTab03.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // Must come after every field is assigned, because it queues a pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough: 0x2 alone passes the 0x3 test in
                // executeBindings, so a pending click bit does not need keeping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work; the field starts with all bits set until
            // the constructor's invalidateAll replaces them with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id changes nothing and returns false, so
        // callers can tell the variable was not known.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The field is written before the flag, so the pass requested below reads the new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the click property react; the view update itself is scheduled
        // separately by requestRebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setClick arriving during this pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // 0x3 covers the click bit and the full-invalidate bit. Example: after only setClick the
        // flags are 0x1, 0x1 & 0x3 = 1, so listeners are set; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener, possibly null, goes to all thirteen views, so the handler has to
            // branch on which view was clicked; null clears any earlier listener.
            this.care.setOnClickListener(click);
            this.careTab.setOnClickListener(click);
            this.fans.setOnClickListener(click);
            this.fansTab.setOnClickListener(click);
            this.icBack.setOnClickListener(click);
            this.icMsg.setOnClickListener(click);
            this.icSetting.setOnClickListener(click);
            this.info.setOnClickListener(click);
            this.more.setOnClickListener(click);
            this.publicInfo.setOnClickListener(click);
            this.tabTab01.setOnClickListener(click);
            this.tabTab02.setOnClickListener(click);
            this.tabTab03.setOnClickListener(click);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no outside change can dirty this binding.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
