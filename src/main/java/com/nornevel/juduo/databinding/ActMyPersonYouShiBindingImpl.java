/*
 * Concrete binding for act_my_person_you_shi that maps the views, including the included title
 * binding, and keeps its own dirty bits next to the title's state. Bit 0x1 follows changes
 * reported by the title, 0x2 the click listener and 0x4 a full invalidation; setClick,
 * invalidateAll and onChangeTitle set them under the object's lock. executeBindings takes and
 * clears the bits, sets the save view's listener when 0x2 or 0x4 is set, and then always lets the
 * title run its own pending bindings.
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

public class ActMyPersonYouShiBindingImpl extends ActMyPersonYouShiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include at slot 0, the root, places the act_white_title binding in slot
        // 2, which the constructor casts to ActWhiteTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"act_white_title"}
            , new int[] {2}
            , new int[] {R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        // The edit field is found by id only, in slot 3; slot 1, the save view, is located by its
        // tag.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActMyPersonYouShiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActMyPersonYouShiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; field 0 is the title, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (ActWhiteTitleBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because its pending work is not tracked by this
        // binding's flags.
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
        // A title with pending work also counts, even when this binding's own flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known here; other ids return false and change nothing.
        if (1 == variableId) {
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
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title counted by the field count of 1; other ids report no
            // change.
            case 0 :
                return onChangeTitle((ActWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActWhiteTitleBinding Title, int fieldId) {
        // Only fieldId 0 dirties the binding, setting 0x1 and returning true so the base class
        // schedules a rebind; other property changes are ignored.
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

        // 0x6 leaves out the title bit 0x1, so a title change alone does not reset the save
        // listener. Example: flags 0x1 give 0x1 & 0x6 = 0 and skip it; flags 0x2 give 2 and set
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.save.setOnClickListener(click);
        }
        // Runs after the local work on every pass, so the title's bindings are applied even when
        // none of this binding's bits were set.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
