/*
 * Binds a list-item layout whose one variable, a click listener, is given to four views: attach,
 * noAttach, zan and the root LinearLayout. The constructors find the views once through
 * mapBindings and schedule a first bind. setClick and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * reapplies the listener.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.nornevel.juduo.R;

public class ActTopicWenDaItemItemBindingImpl extends ActTopicWenDaItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 4 to 10 of the bindings array; slots 0 to 3 go to the four views
        // found without an id entry, which is why mapBindings is given a size of 11.
        sViewsWithIds.put(R.id.comment_count, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.topic, 9);
        sViewsWithIds.put(R.id.xin, 10);
    }

    public ActTopicWenDaItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActTopicWenDaItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (SimpleDraweeView) bindings[8]
            , (TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
        );
        // Clears the inflation tags on the four views once mapBindings has located them.
        this.attach.setTag(null);
        this.noAttach.setTag(null);
        this.root.setTag(null);
        this.zan.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches the current listener, even a null
        // one.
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
        // Id 1 is the click variable, the same id that setClick reports through
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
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
            // Because the flags are copied and zeroed in one locked step, a setClick that races
            // with this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Bit 0x1 is a click change and 0x2 a full invalidation. After only setClick the snapshot
        // is 0x1, and 0x1 & 0x3 is nonzero, so all four views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.attach.setOnClickListener(click);
            this.noAttach.setOnClickListener(click);
            this.zan.setOnClickListener(click);
            this.root.setOnClickListener(click);
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
