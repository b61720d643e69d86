/*
 * Implements the act_company_home_page binding. The public constructor collects 22 views into an
 * array, four by their binding tags and eighteen by id through sViewsWithIds, and the private
 * constructor hands them to the base class in field order. Only icBack, item and item01 take part
 * in binding: each pass that finds a dirty bit sets the same click listener on all three.
 */
package com.nornevel.juduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActCompanyHomePageBindingImpl extends ActCompanyHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 through 21; slot 0 is the root ScrollView and slots 1 to 3 are the
        // tagged views, so any new id needs a free slot and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornevel.juduo.R.id.background, 4);
        sViewsWithIds.put(com.nornevel.juduo.R.id.background_logo, 5);
        sViewsWithIds.put(com.nornevel.juduo.R.id.company_detail, 6);
        sViewsWithIds.put(com.nornevel.juduo.R.id.topic, 7);
        sViewsWithIds.put(com.nornevel.juduo.R.id.is_vip, 8);
        sViewsWithIds.put(com.nornevel.juduo.R.id.xing_zi, 9);
        sViewsWithIds.put(com.nornevel.juduo.R.id.date, 10);
        sViewsWithIds.put(com.nornevel.juduo.R.id.logo_company, 11);
        sViewsWithIds.put(com.nornevel.juduo.R.id.item_pos, 12);
        sViewsWithIds.put(com.nornevel.juduo.R.id.item_pos_01, 13);
        sViewsWithIds.put(com.nornevel.juduo.R.id.list_view, 14);
        sViewsWithIds.put(com.nornevel.juduo.R.id.company_salary, 15);
        sViewsWithIds.put(com.nornevel.juduo.R.id.recycle_view, 16);
        sViewsWithIds.put(com.nornevel.juduo.R.id.introduce, 17);
        sViewsWithIds.put(com.nornevel.juduo.R.id.banner, 18);
        sViewsWithIds.put(com.nornevel.juduo.R.id.guang_wang, 19);
        sViewsWithIds.put(com.nornevel.juduo.R.id.email, 20);
        sViewsWithIds.put(com.nornevel.juduo.R.id.address, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActCompanyHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot used, 21, and sets the array length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActCompanyHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.youth.banner.Banner) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Layout tags are cleared on the three tagged views and on the root once they are located;
        // the views found by id are left as they are.
        this.icBack.setTag(null);
        this.item.setTag(null);
        this.item01.setTag(null);
        mboundView0 = (android.widget.ScrollView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the initial pass so the listener is applied even if setClick is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to a variable here; any other id is rejected with false, and a value of
        // the wrong type for id 1 fails the cast.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the bit is set, so the pass that sees the bit reads this
        // listener.
        this.mClick = Click;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both the click bit and the initial-pass bit; for instance a fresh binding
        // with no setClick has 0x2, which passes and installs a null listener on all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icBack.setOnClickListener(click);
            this.item.setOnClickListener(click);
            this.item01.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
