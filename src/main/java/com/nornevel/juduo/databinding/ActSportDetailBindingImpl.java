/*
 * Binds the sport detail screen by mapping its view tree into seventeen slots and attaching the
 * click listener to seven of the TextViews. setClick sets dirty bit 0x1, and invalidateAll sets
 * 0x2. With no included layout, pending work and rebinds involve only this binding's own flags.
 * executeBindings applies the listener whenever either bit is pending.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.nornevel.juduo.R;

public class ActSportDetailBindingImpl extends ActSportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout.
        sIncludes = null;
        // Slots 8 to 16 are views found by resource id. Slot 0 is the root, and slots 1 to 7 are
        // the tagged views that get the click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.dongtai_text, 10);
        sViewsWithIds.put(R.id.introduce, 11);
        sViewsWithIds.put(R.id.line01, 12);
        sViewsWithIds.put(R.id.line02, 13);
        sViewsWithIds.put(R.id.question_text, 14);
        sViewsWithIds.put(R.id.topic, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActSportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, covering indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActSportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // slot layout, for example noAttach takes bindings[2] and question takes bindings[7].
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (com.nornevel.juduo.widget.widget.DescTextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ViewPager) bindings[16]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and on the seven tagged views. Views found by id are
        // not tagged here.
        this.mboundView0.setTag(null);
        this.attach.setTag(null);
        this.dongtai.setTag(null);
        this.goComment.setTag(null);
        this.icBack.setTag(null);
        this.noAttach.setTag(null);
        this.putDongTai.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with the full-rebind bit. There is no child binding to
            // invalidate.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since no included binding exists.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the click variable. Any other id returns false without side effects.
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
            // ORs in the click bit, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the flags and resets them atomically under the lock, so a concurrent setClick
            // is either in this pass or left pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Either the click bit or the full-rebind bit triggers the update. For example, the
        // initial flags of 0x2 give 0x2 & 0x3 = 0x2, so the first pass always attaches the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.attach.setOnClickListener(click);
            this.noAttach.setOnClickListener(click);
            this.dongtai.setOnClickListener(click);
            this.goComment.setOnClickListener(click);
            this.icBack.setOnClickListener(click);
            this.putDongTai.setOnClickListener(click);
            this.question.setOnClickListener(click);
        }
    }

    /**
     * All bits start set, and the constructor's call to invalidateAll reduces them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
