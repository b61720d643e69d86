/*
 * Concrete binding for act_zhi_pei_zhuang_qu. It maps a 9-slot view array into fields and applies
 * the click listener to the area and cate rows. Three dirty bits are used: 0x1 for a title change,
 * 0x2 for a click change and 0x4 for a full invalidation. setClick, or setVariable with id 1,
 * stores the listener, sets 0x2 and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and, when 0x2 or 0x4 is set, installs the same listener on both rows before
 * running the title's bindings.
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

public class ActZhiPeiZhuangQuBindingImpl extends ActZhiPeiZhuangQuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slots 1 and 2 are the area and cate rows reached through their
        // binding tags, slot 3 is the included title, and slots 4 to 8 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{3}, new int[]{R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_text, 4);
        sViewsWithIds.put(R.id.cate_text, 5);
        sViewsWithIds.put(R.id.rotate_header_web_view_frame, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.list_view, 8);
    }

    private final LinearLayout bindingRoot;

    private long mDirtyFlags = -1L;

    public ActZhiPeiZhuangQuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActZhiPeiZhuangQuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, the list
        // view comes from slot 8 but is the fifth view argument.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5], (AutoListView) bindings[8], (PtrClassicFrameLayout) bindings[6], (ScrollView) bindings[7], (ActWhiteTitleBinding) bindings[3]);
        // Area and cate were located through layout tags because they carry the click expression.
        // Those tags are cleared once mapping is done.
        this.area.setTag(null);
        this.cate.setTag(null);
        this.bindingRoot = (LinearLayout) bindings[0];
        this.bindingRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation always
                // reapplies the click listener.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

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

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ActWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ActWhiteTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the property id of click. Any other id returns false, telling the caller that this
        // layout has no such variable.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's click property before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setClick that arrives during execution
        // sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x6 is 0x2 | 0x4, so the listener is set on a click change or a full invalidation. A
        // title-only change (0x1) skips this. On the first pass after construction, 0x4 is set, so
        // both rows get mClick even when it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.area.setOnClickListener(click);
            this.cate.setOnClickListener(click);
        }
        // The title's bindings run after the local ones, on the same pass.
        executeBindingsOn(title);
    }
}
