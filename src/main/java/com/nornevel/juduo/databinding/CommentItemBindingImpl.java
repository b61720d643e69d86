/*
 * Maps a comment row's 13 views into the parent's fields and applies one click listener to four of
 * them. A long of dirty flags tracks changes: 0x1 when setClick supplies a listener, 0x2 for a
 * full refresh. Each change requests a rebind; executeBindings then clears the flags under the
 * lock and, if either bit was set, puts the same listener on attach, noAttach, zan and the root.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoGridView;
import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBindingImpl extends CommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        // Nine views found by id take slots 4 to 12; slots 1 to 3 (attach, noAttach, zan) are not
        // in this table, so mapBindings locates them by their binding tags, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.comment_count, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.grid_view, 8);
        sViewsWithIds.put(R.id.htopic, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.xin, 11);
        sViewsWithIds.put(R.id.zan_count, 12);
    }

    public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in all: root, three tagged views and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the parent's constructor order; for example noAttach comes from
        // slot 2 and zan from slot 3, not in the order of the fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AutoGridView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ImageView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
        );
        // Clears the tags mapBindings used on the four bound views, so the tags no longer carry
        // binding markers.
        this.attach.setTag(null);
        this.noAttach.setTag(null);
        this.root.setTag(null);
        this.zan.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the (initially null) listener on all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the full-refresh bit, then schedules the rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is after construction, setClick or invalidateAll
            // and before executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this row accepts; other ids return false and the value is
        // ignored.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // Field first, then dirty bit 0x1 under the lock, then the property notice and rebind
        // request.
        this.mClick = click;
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
        long dirtyFlags;
        synchronized(this) {
            // Reads and zeroes the flags atomically so a setClick during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Only bits 0x1 and 0x2 are tested; for example after setClick on a bound row the flags
        // are 0x1, 0x1 & 0x3 is non-zero, and all four views get the new listener, including null,
        // which clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.attach.setOnClickListener(click);
            this.noAttach.setOnClickListener(click);
            this.zan.setOnClickListener(click);
            this.root.setOnClickListener(click);
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll reduces them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
