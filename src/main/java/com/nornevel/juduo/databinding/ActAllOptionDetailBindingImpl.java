/*
 * Concrete binding for act_all_option_detail that resolves 30 views once and keeps six of them
 * wired to a shared click listener. With no includes and no observed fields, the only sources of
 * dirty bits are setClick (0x1) and invalidateAll (0x2). Both set their bit under the object lock
 * and request a rebind. executeBindings then takes and clears the bits and reapplies the listener
 * whenever a bit was set.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActAllOptionDetailBindingImpl extends ActAllOptionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings locates views only through tags and the id
        // table.
        sIncludes = null;
        // Ids listed here map to array slots 7 to 29. Slots 1 to 6 come from tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nornevel.juduo.R.id.scrollView, 7);
        sViewsWithIds.put(com.nornevel.juduo.R.id.message, 8);
        sViewsWithIds.put(com.nornevel.juduo.R.id.root, 9);
        sViewsWithIds.put(com.nornevel.juduo.R.id.position, 10);
        sViewsWithIds.put(com.nornevel.juduo.R.id.salaryrange, 11);
        sViewsWithIds.put(com.nornevel.juduo.R.id.recycle_view, 12);
        sViewsWithIds.put(com.nornevel.juduo.R.id.area, 13);
        sViewsWithIds.put(com.nornevel.juduo.R.id.age, 14);
        sViewsWithIds.put(com.nornevel.juduo.R.id.xueli, 15);
        sViewsWithIds.put(com.nornevel.juduo.R.id.date, 16);
        sViewsWithIds.put(com.nornevel.juduo.R.id.avatar, 17);
        sViewsWithIds.put(com.nornevel.juduo.R.id.username, 18);
        sViewsWithIds.put(com.nornevel.juduo.R.id.companyname, 19);
        sViewsWithIds.put(com.nornevel.juduo.R.id.posdescribe, 20);
        sViewsWithIds.put(com.nornevel.juduo.R.id.recycle_view_salary, 21);
        sViewsWithIds.put(com.nornevel.juduo.R.id.logo, 22);
        sViewsWithIds.put(com.nornevel.juduo.R.id.topic, 23);
        sViewsWithIds.put(com.nornevel.juduo.R.id.qyxzname, 24);
        sViewsWithIds.put(com.nornevel.juduo.R.id.scale, 25);
        sViewsWithIds.put(com.nornevel.juduo.R.id.industryname, 26);
        sViewsWithIds.put(com.nornevel.juduo.R.id.mapview, 27);
        sViewsWithIds.put(com.nornevel.juduo.R.id.list_view, 28);
        sViewsWithIds.put(com.nornevel.juduo.R.id.chat, 29);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActAllOptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 30 entries: index 0 is the root RelativeLayout, 1 to 6 are tagged views,
        // and 7 to 29 follow the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActAllOptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[28]
            , (com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView) bindings[22]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings matched on the six clickable views and the root,
        // freeing those tags for other use.
        this.chatItem.setTag(null);
        this.city.setTag(null);
        this.company.setTag(null);
        this.jinbao.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.putResume.setTag(null);
        this.shoucang.setTag(null);
        // Tags root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with a full refresh, so the first pass assigns the listener, which is still null
        // at this point, to all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any earlier bits. There is no child binding to invalidate here.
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
        // Only id 1 is accepted; other ids return false. A value for id 1 that is not an
        // OnClickListener makes the cast throw ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit 0x1, then notifies observers of property 1 and schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes made during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // Mask 0x3 joins both bits, so any nonzero snapshot reassigns all six listeners. After the
        // constructor the snapshot is 0x2 and after setClick it is 0x1, and both pass the check.
        if ((dirtyFlags & 0x3L) != 0) {
             
            // The same listener object receives clicks from all six views, so it has to tell them
            // apart by the View it is handed.
            this.chatItem.setOnClickListener(Click);
            this.city.setOnClickListener(Click);
            this.company.setOnClickListener(Click);
            this.jinbao.setOnClickListener(Click);
            this.putResume.setOnClickListener(Click);
            this.shoucang.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
