/*
 * Builds the detail binding from an inflated layout and keeps one click listener attached to six
 * of its views. mapBindings walks the tree once, using the id table below to fill a 30-slot array
 * with no included layouts. The private constructor then casts each slot into its field. setClick
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes those bits
 * and, if either bit is set, reassigns the listener.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActJianZhiDetailBindingImpl extends ActJianZhiDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array. Slot 0 is kept for the root layout, so the 29 ids
        // take slots 1 to 29, and mapBindings is sized 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.position, 2);
        sViewsWithIds.put(R.id.salaryunit, 3);
        sViewsWithIds.put(R.id.update_time, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.company, 8);
        sViewsWithIds.put(R.id.position_text, 9);
        sViewsWithIds.put(R.id.need_num, 10);
        sViewsWithIds.put(R.id.sex, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.posdemand, 14);
        sViewsWithIds.put(R.id.clumpdatetime, 15);
        sViewsWithIds.put(R.id.clumpaddress, 16);
        sViewsWithIds.put(R.id.signupendtime, 17);
        sViewsWithIds.put(R.id.posdescribe, 18);
        sViewsWithIds.put(R.id.list_view, 19);
        sViewsWithIds.put(R.id.mapview, 20);
        sViewsWithIds.put(R.id.companyinfo, 21);
        sViewsWithIds.put(R.id.logo, 22);
        sViewsWithIds.put(R.id.company_name, 23);
        sViewsWithIds.put(R.id.xing_zi, 24);
        sViewsWithIds.put(R.id.shoucang, 25);
        sViewsWithIds.put(R.id.city, 26);
        sViewsWithIds.put(R.id.jinbao, 27);
        sViewsWithIds.put(R.id.chat_item, 28);
        sViewsWithIds.put(R.id.baoming, 29);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActJianZhiDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActJianZhiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the pairing: avatar is the first view parameter and R.id.avatar was put at
        // slot 6, so bindings[6] is cast to CircleImageView. A mismatched slot either throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; it replaces whatever was pending, which is enough
            // because the binding pass tests both bits together.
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
        // Only id 1 is accepted. Its value is cast to OnClickListener, so an object of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        // The field is written outside the lock. Bit 0x1 then tells executeBindings that the
        // listener changed, and notifyPropertyChanged(1) informs observers of the bindable
        // property.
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
        // Taking and zeroing the flags inside one lock keeps a setClick made during the pass from
        // being cleared unseen; its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: flags of 0x1 after setClick or 0x2 after invalidateAll both pass this mask,
        // while flags of 0 skip it and leave the listeners as they were. A null mClick is applied
        // as is, which removes the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.baoming.setOnClickListener(click);
            this.chatItem.setOnClickListener(click);
            this.city.setOnClickListener(click);
            this.companyinfo.setOnClickListener(click);
            this.jinbao.setOnClickListener(click);
            this.shoucang.setOnClickListener(click);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
