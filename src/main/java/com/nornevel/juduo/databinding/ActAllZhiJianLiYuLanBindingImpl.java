/*
 * Binds a twenty-one-slot layout with no included layouts: mapBindings fills the array from the id
 * table, the private constructor casts each slot into the base class, and the click listener is
 * the only bound value. Two dirty bits drive rebinding, 0x1 for a new listener and 0x2 for full
 * invalidation; executeBindings takes and clears them under the object lock and, when either is
 * set, attaches the one listener to five views.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActAllZhiJianLiYuLanBindingImpl extends ActAllZhiJianLiYuLanBinding {

    /**
     * Null because no other layout is included, so there is no nested binding to forward
     * invalidation or lifecycle calls to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not field order: avatar is slot 2 and age slot 5, which is why
        // the constructor's casts jump around.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.exp, 6);
        sViewsWithIds.put(R.id.xueli, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.qzyx, 9);
        sViewsWithIds.put(R.id.qwhy, 10);
        sViewsWithIds.put(R.id.qwxz, 11);
        sViewsWithIds.put(R.id.waddress, 12);
        sViewsWithIds.put(R.id.list_view01, 13);
        sViewsWithIds.put(R.id.list_view02, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.shoucang, 16);
        sViewsWithIds.put(R.id.city, 17);
        sViewsWithIds.put(R.id.jinbao, 18);
        sViewsWithIds.put(R.id.yulan, 19);
        sViewsWithIds.put(R.id.chat_item, 20);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAllZhiJianLiYuLanBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots are the root at 0 plus the twenty mapped ids at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActAllZhiJianLiYuLanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[13]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, so the first pass attaches the listener even
        // though it is still null then.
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
        // Accepts only the id setClick announces through notifyPropertyChanged; other ids return
        // false, and a non-listener value for this id throws ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Or-ing keeps a pending full invalidation (0x2) alongside the new listener bit
            // instead of overwriting it.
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
        // Copying and zeroing under the lock means a setClick that lands during this pass sets a
        // fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Either bit triggers: after setClick alone the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, giving 2; both are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on all five views, so it can tell them apart only by the View
            // passed to onClick.
            this.chatItem.setOnClickListener(click);
            this.city.setOnClickListener(click);
            this.jinbao.setOnClickListener(click);
            this.shoucang.setOnClickListener(click);
            this.yulan.setOnClickListener(click);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
