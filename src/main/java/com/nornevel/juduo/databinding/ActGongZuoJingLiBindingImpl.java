/*
 * Binds a form whose root LinearLayout holds an included title bar as a child binding, plus seven
 * id-mapped views, and puts one click listener on the start, end, submit and suoRank text views.
 * setClick sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both under
 * the lock. The title binding is invalidated, checked for pending work and given the lifecycle
 * owner together with this one, and its bindings run at the end of each pass. Unlike
 * ActGoCommentBindingImpl, the title is not given the click listener.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActGongZuoJingLiBindingImpl extends ActGongZuoJingLiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included title at 1, and companyName through submit at 2
        // to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"act_white_title"},
            new int[] {1},
            new int[] {R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_name, 2);
        sViewsWithIds.put(R.id.option_name, 3);
        sViewsWithIds.put(R.id.suo_rank, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.work_editor, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActGongZuoJingLiBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActGongZuoJingLiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base-class order, so end (slot 6) comes before optionName (slot 3).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (ActWhiteTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Makes the title rebind fully whenever this binding does.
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
        // The title's own pending work also makes this binding report true.
        if (title.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the title binding.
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
        View.OnClickListener click = mClick;
        // The edit texts and the title's click variable are left untouched here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.end.setOnClickListener(click);
            this.start.setOnClickListener(click);
            this.submit.setOnClickListener(click);
            this.suoRank.setOnClickListener(click);
        }
        // Executes the title's pending bindings on every pass, whether or not this binding's flags
        // were set.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
