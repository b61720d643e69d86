/*
 * Concrete binding for the topic screen. The constructor maps 18 slots: 0 is the root, 1 to 8 are
 * the views that take the click listener, and 9 to 17 are found by view id. It passes them to the
 * parent in field order and marks the binding dirty. setClick records a dirty bit and requests a
 * rebind. executeBindings then sets the same listener on eight views: back, share, no-attach,
 * attach, dongtai, question, goComment and putDongTai. The flag word is guarded by
 * synchronized(this).
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nornevel.juduo.R;

public class ActTopicActBindingImpl extends ActTopicActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.topic, 10);
        sViewsWithIds.put(R.id.count, 11);
        sViewsWithIds.put(R.id.dongtai_text, 12);
        sViewsWithIds.put(R.id.line_01, 13);
        sViewsWithIds.put(R.id.question_text, 14);
        sViewsWithIds.put(R.id.line_02, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
        // Views registered here by id are never given the click listener. Only slots 1 to 8
        // receive it in executeBindings.
        sViewsWithIds.put(R.id.pub_dongtai, 17);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActTopicActBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 covers slots 0 to 17. A new view needs both a larger size and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActTopicActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (ImageView) bindings[17]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (ViewPager) bindings[16]
        );
        // Only the views found through lookup tags get their tags cleared. The views found by id
        // keep their tags.
        this.attach.setTag(null);
        this.dongtai.setTag(null);
        this.goComment.setTag(null);
        this.icBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAttach.setTag(null);
        this.putDongTai.setTag(null);
        this.question.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // Ensures the first pass wires the listener, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: click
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
            // ORing keeps an outstanding invalidate bit, so 0x2 becomes 0x3.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one lock, so a concurrent setClick is carried
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Runs when either bit is set. A null listener clears click handling on all eight views.
        if ((dirtyFlags & 0x3L) != 0) {
                this.attach.setOnClickListener(click);
                this.dongtai.setOnClickListener(click);
                this.goComment.setOnClickListener(click);
                this.icBack.setOnClickListener(click);
                this.noAttach.setOnClickListener(click);
                this.putDongTai.setOnClickListener(click);
                this.question.setOnClickListener(click);
                this.share.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
