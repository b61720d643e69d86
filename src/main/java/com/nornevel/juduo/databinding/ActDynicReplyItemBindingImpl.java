/*
 * Concrete binding for act_dynic_reply_item. It maps a 7-slot view array into the base fields and
 * routes the click variable to the dianZan and reply views. Construction clears binding tags and
 * calls invalidateAll, so the first pending rebind installs the listener. setClick and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under a lock, then sets the listener on both views.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornevel.juduo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActDynicReplyItemBindingImpl extends ActDynicReplyItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only image, name, date and comment_text are found by id, in slots 3 to 6. Slot 0 is the
        // root LinearLayout and slots 1 and 2 are the tagged dianZan and reply views.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.comment_text, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 0x1 marks a changed listener and 0x2 a full rebind. -1 is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActDynicReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActDynicReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the layout's binding tags from the views that carry the listener and from the
        // root.
        this.dianZan.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reply.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener is applied, even as null, without
        // waiting for setClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is routed to setClick; every other id reports false because this layout declares no
        // other variable.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR keeps a pending 0x2 bit intact. The rebind request then runs executeBindings
            // later, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (local field count 0), so there are no changes to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them together means a concurrent setClick lands in a
            // fresh flag set and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // Either bit qualifies: for example, the 0x2 from construction and the 0x1 from setClick
        // both pass the 0x3 mask and reapply mClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dianZan.setOnClickListener(click);
            this.reply.setOnClickListener(click);
        }
    }
}
