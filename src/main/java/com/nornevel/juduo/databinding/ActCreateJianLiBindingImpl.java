/*
 * Builds a sixteen-slot array with mapBindings: slot 0 is the root LinearLayout, slot 1 the
 * included act_white_title binding, and slots 2 to 15 the views found by id. It casts them and
 * passes them up in the base constructor's field order. The click listener is its only variable.
 * setClick sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings copies mClick onto
 * avatarTab, birthday, chooseSex, expire, jianLiStatus and submit when either bit is set.
 * Invalidation, pending checks, the lifecycle owner and every rebind are also passed to the
 * included title binding.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActCreateJianLiBindingImpl extends ActCreateJianLiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the array size given to mapBindings. setIncludes(0, ...) puts the header
        // include under the root, with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"act_white_title"},
            new int[] {1},
            new int[] {R.layout.act_white_title});
        // The constructor reads these slots back in a different order. For example, logo from slot
        // 3 becomes the tenth constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_tab, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.editor, 4);
        sViewsWithIds.put(R.id.choose_sex, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.birthday, 7);
        sViewsWithIds.put(R.id.birthday_date, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.expire, 11);
        sViewsWithIds.put(R.id.expire_text, 12);
        sViewsWithIds.put(R.id.jian_li_status, 13);
        sViewsWithIds.put(R.id.status, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCreateJianLiBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActCreateJianLiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Each cast must match its
        // slot's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (ActWhiteTitleBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first scheduled rebind sets the listeners and
        // rebinds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header's invalidation is requested before this binding's own rebind is scheduled.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1, the listener, is handled. Other ids return false, so a caller can tell the
        // variable was not found.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the header's observers tied to the same lifecycle as this
        // screen.
        title.setLifecycleOwner(lifecycleOwner);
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
        // A single read of mClick gives all six views the same listener in this pass.
        View.OnClickListener click = mClick;
        // For example, a new binding holds -1, and -1 & 0x3 = 3. So the first pass sets the
        // listeners even if setClick was never called, in which case they are null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarTab.setOnClickListener(click);
            this.birthday.setOnClickListener(click);
            this.chooseSex.setOnClickListener(click);
            this.expire.setOnClickListener(click);
            this.jianLiStatus.setOnClickListener(click);
            this.submit.setOnClickListener(click);
        }
        // Runs on every pass, dirty or not, so the header's pending bindings are flushed along
        // with this screen.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
