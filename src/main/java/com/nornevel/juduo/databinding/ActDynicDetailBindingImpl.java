/*
 * Binds the dynamic detail layout to one click listener. The constructor maps 22 slots from the
 * inflated tree, casts them into the base class's fields and marks the binding dirty. setClick and
 * invalidateAll set bits in a shared mask and request a rebind. executeBindings takes and clears
 * that mask under the lock. If either bit was set it assigns the listener to six views, and it
 * always finishes by running the included title binding's pending work.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActDynicDetailBindingImpl extends ActDynicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include of act_white_title sits inside slot 0 and its binding is stored at slot 1.
        // The length 22 matches the array built in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"act_white_title"},
            new int[] {1},
            new int[] {R.layout.act_white_title});
        // Assigns slots 2 to 21 by view id; slot 11 holds the comment view that the base class
        // exposes as comment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.add, 6);
        sViewsWithIds.put(R.id.add_dong_tai, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.htopic, 9);
        sViewsWithIds.put(R.id.grid_view, 10);
        sViewsWithIds.put(R.id.comment, 11);
        sViewsWithIds.put(R.id.comment_count, 12);
        sViewsWithIds.put(R.id.magic_indicator1, 13);
        sViewsWithIds.put(R.id.come_input, 14);
        sViewsWithIds.put(R.id.attach, 15);
        sViewsWithIds.put(R.id.no_attach, 16);
        sViewsWithIds.put(R.id.shoucang, 17);
        sViewsWithIds.put(R.id.tips_count, 18);
        sViewsWithIds.put(R.id.come_input_v, 19);
        sViewsWithIds.put(R.id.comment_input, 20);
        sViewsWithIds.put(R.id.care_question, 21);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDynicDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 22 passed here must cover every slot the private constructor reads, up
        // to index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActDynicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // comment takes slot 11 and commentCount slot 12.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.nornevel.juduo.widget.widget.AutoGridView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (ActWhiteTitleBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, so the first pass sets the listeners even with a null click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; any pending 0x1 is still covered because executeBindings
            // tests 0x3.
            mDirtyFlags = 0x2L;
        }
        // The title's own state would otherwise stay clean and its bindings would be skipped.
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
        // Pending work in the included title also counts, because this binding's pass is what runs
        // it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1, the click listener, is accepted; the cast throws if the value is not a
        // View.OnClickListener.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The lock matches the one in executeBindings, so this bit cannot be cleared before
            // the pass that reads the new listener.
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to observers before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setClick arriving mid-pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: a fresh binding holds 0x2; after setClick it holds 0x3; either value passes
        // this test, and the six views receive the same listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.add.setOnClickListener(click);
            this.attach.setOnClickListener(click);
            this.careQuestion.setOnClickListener(click);
            this.comeInputV.setOnClickListener(click);
            this.noAttach.setOnClickListener(click);
            this.shoucang.setOnClickListener(click);
        }
        executeBindingsOn(title);
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
