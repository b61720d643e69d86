/*
 * Binds a form screen: the root LinearLayout, an included act_white_title header in slot 1, and
 * the editor, add button and submit view found by id in slots 2 to 4. Its one variable is a click
 * listener. setClick marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings puts the
 * listener on add and submit whenever either bit is set. Rebinding, invalidation, pending checks
 * and the lifecycle owner all reach the included title binding as well.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActCompanyRealActBindingImpl extends ActCompanyRealActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. setIncludes(0, ...) places the act_white_title include inside the
        // root and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"act_white_title"},
            new int[] {1},
            new int[] {R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCompanyRealActBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActCompanyRealActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (ActWhiteTitleBinding) bindings[1]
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
        // The header is marked too, so a full refresh of this screen also redraws the title.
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
        // Checked after this binding's own flags; pending work in either one makes the result
        // true.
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
        // The header gets the same owner, so any LiveData it observes follows the same lifecycle.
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
        // mClick is read once into a local, so add and submit receive the same listener in this
        // pass.
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.add.setOnClickListener(click);
            this.submit.setOnClickListener(click);
        }
        // The header is rebound after this binding's own listeners, on every pass whether or not
        // any bit was set.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
