/*
 * Binds act_jiao_yu_jing_li by mapping nine view slots, one of which is the included
 * act_white_title as a nested binding, and puts one click listener on five text views. Three dirty
 * bits are used: 0x1 when the title binding reports a whole change, 0x2 when setClick runs, and
 * 0x4 from invalidateAll. executeBindings takes and clears the flags under the lock. It sets the
 * listener only when bit 0x2 or 0x4 is set, and then always runs the title's pending bindings.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nornevel.juduo.R;

public class ActJiaoYuJingLiBindingImpl extends ActJiaoYuJingLiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes act_white_title, whose binding lands in slot 6. These ids
        // put school_name and zhuang_ye in slots 7 and 8, and the tagged views fill slots 1 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"act_white_title"},
            new int[] {6},
            new int[] {R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.school_name, 7);
        sViewsWithIds.put(R.id.zhuang_ye, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // all bits set: everything needs binding at first
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActJiaoYuJingLiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActJiaoYuJingLiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title binding as field 0, which is why onFieldChange
        // handles case 0. Slots are passed by position: endTime 4, save 5, schoolName 7,
        // selectTime 2, selectXueLi 1, title 6, zhuangYe 8.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ActWhiteTitleBinding) bindings[6]
            , (EditText) bindings[8]
            );
        this.endTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no public field, but it receives the click listener like the named views.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.save.setTag(null);
        this.selectTime.setTag(null);
        this.selectXueLi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is enough for the first pass, because 0x4 & 0x6 is nonzero, so the listener
                // is applied even while it is still null. The title is invalidated too, so its own
                // views bind in the same pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included title also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            // Throws ClassCastException if the value is not an OnClickListener.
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
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same click id that setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ActWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActWhiteTitleBinding Title, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: after only setClick the flags are 0x2, and 0x2 & 0x6 is nonzero, so all five
        // views get the listener. After only a title change the flags are 0x1, and the listeners
        // stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.endTime.setOnClickListener(click);
            this.mboundView3.setOnClickListener(click);
            this.save.setOnClickListener(click);
            this.selectTime.setOnClickListener(click);
            this.selectXueLi.setOnClickListener(click);
        }
        // Runs after the listeners are set, so the title's own pending work is flushed in the same
        // pass.
        executeBindingsOn(title);
    }
}
