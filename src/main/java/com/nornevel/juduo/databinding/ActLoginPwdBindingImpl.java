/*
 * Maps the password-login layout into nine slots, with the root LinearLayout at 0 and the eight
 * ids at the indices in sViewsWithIds. The click listener comes in through setClick or setVariable
 * with id 1, which sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead.
 * executeBindings copies and clears the flags under the lock. If either bit was set, it gives the
 * one listener to imgLookpass, login, phone, server and yinsi; account, pwd and check get none.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActLoginPwdBindingImpl extends ActLoginPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account, 1);
        sViewsWithIds.put(R.id.pwd, 2);
        sViewsWithIds.put(R.id.img_lookpass, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.server, 7);
        sViewsWithIds.put(R.id.yinsi, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActLoginPwdBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is account 1, pwd 2, imgLookpass 3, login 4, phone 5, check 6, server 7,
        // yinsi 8. The casts reorder them into the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the listener, even a null one, is applied on the first
        // binding pass.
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

    public void setClick(@Nullable View.OnClickListener Click) {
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
        // The flags are copied and zeroed under the same lock setClick uses, so a bit set after
        // the copy survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // With flags 0x3 (full invalidate plus a click change), 0x3 & 0x3 = 3, and the listener is
        // installed once on all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgLookpass.setOnClickListener(click);
            this.login.setOnClickListener(click);
            this.phone.setOnClickListener(click);
            this.server.setOnClickListener(click);
            this.yinsi.setOnClickListener(click);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
