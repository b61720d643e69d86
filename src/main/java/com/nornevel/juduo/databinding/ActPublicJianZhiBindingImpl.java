/*
 * Maps a 25-slot view array onto the base class fields and keeps one click listener applied to
 * thirteen text views. Slots 1 to 13 hold views tagged for binding, slot 14 holds the included
 * title binding, and slots 15 to 24 hold views found by id. mDirtyFlags uses bit 0x1 for a new
 * listener and 0x2 for a full rebind. executeBindings clears both under the instance lock and
 * reapplies the listener if either was set, then runs the title binding. The constructor ends with
 * invalidateAll, so the listener is assigned on the first pass even if it is null.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.nornevel.juduo.R;

public class ActPublicJianZhiBindingImpl extends ActPublicJianZhiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Slot 14 receives the included title layout's binding, declared on the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{14}, new int[]{R.layout.act_white_title});
        // Ids map to slots 15 to 24; these views carry no bound value and are only located for the
        // public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_detail, 15);
        sViewsWithIds.put(R.id.editor, 16);
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.input_salary, 18);
        sViewsWithIds.put(R.id.ji_he_address, 19);
        sViewsWithIds.put(R.id.option_name, 20);
        sViewsWithIds.put(R.id.posdescribe, 21);
        sViewsWithIds.put(R.id.shen_ji_v, 22);
        sViewsWithIds.put(R.id.special_posdescribe, 23);
        sViewsWithIds.put(R.id.zhao_pin_num, 24);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActPublicJianZhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-entry array by walking the inflated root; the size and slot
        // indexes must agree with the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActPublicJianZhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order: for example
        // address comes from slot 10 and baoMingTime from slot 1.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (EditText) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[17]
            , (TextView) bindings[11]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (EditText) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (ActWhiteTitleBinding) bindings[14]
            , (EditText) bindings[24]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags on the root and on the thirteen bound views are reset to null once each
        // view has been mapped.
        this.mboundView0.setTag(null);
        this.address.setTag(null);
        this.baoMingTime.setTag(null);
        this.endDate.setTag(null);
        this.endTime.setTag(null);
        this.imageAction.setTag(null);
        this.jieSuanWay.setTag(null);
        this.jiheTime.setTag(null);
        this.jingyan.setTag(null);
        this.salaryWay.setTag(null);
        this.shenJi.setTag(null);
        this.startDate.setTag(null);
        this.startTime.setTag(null);
        this.submit.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, absorbing any pending 0x1, because the 0x3 test in
            // executeBindings treats both bits the same.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has unprocessed bits or the title binding reports its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 1; a non-listener value throws ClassCastException and unknown
        // ids return false without side effects.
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
        // Property 1 observers are notified first, then a rebind is scheduled; views are untouched
        // until executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title binding on the same lifecycle as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setClick arriving mid-pass
            // sets 0x1 again and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and all
        // thirteen views get mClick even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.baoMingTime.setOnClickListener(click);
            this.endDate.setOnClickListener(click);
            this.endTime.setOnClickListener(click);
            this.jieSuanWay.setOnClickListener(click);
            this.jiheTime.setOnClickListener(click);
            this.jingyan.setOnClickListener(click);
            this.salaryWay.setOnClickListener(click);
            this.startDate.setOnClickListener(click);
            this.startTime.setOnClickListener(click);
            this.address.setOnClickListener(click);
            this.imageAction.setOnClickListener(click);
            this.shenJi.setOnClickListener(click);
            this.submit.setOnClickListener(click);
        }
        // Runs the title binding's pending work after this binding's own listeners are set.
        executeBindingsOn(title);
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
