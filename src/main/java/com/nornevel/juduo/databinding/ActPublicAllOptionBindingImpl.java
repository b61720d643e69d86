/*
 * Maps a 26-slot view tree for the form and applies one click listener to eleven of its views.
 * Slot 0 is the root, slots 1 to 11 are the views that take the listener, slot 12 is the included
 * title and slots 13 to 25 are views found only by id. setClick and invalidateAll mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears them, applies the listener
 * when either bit is set and then rebinds the title.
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
import com.nornevel.juduo.widget.widget.FlowLayout;

public class ActPublicAllOptionBindingImpl extends ActPublicAllOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The act_white_title include under the root goes to slot 12.
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{12}, new int[]{R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by resource id: each id maps to its slot, for
        // example R.id.flow to 15, which the constructor casts to FlowLayout for the flow field.
        sViewsWithIds.put(R.id.address_detail, 13);
        sViewsWithIds.put(R.id.editor, 14);
        sViewsWithIds.put(R.id.flow, 15);
        sViewsWithIds.put(R.id.image, 16);
        sViewsWithIds.put(R.id.jingyan, 17);
        sViewsWithIds.put(R.id.option_name, 18);
        sViewsWithIds.put(R.id.posdescribe, 19);
        sViewsWithIds.put(R.id.salary, 20);
        sViewsWithIds.put(R.id.select_zhi_wei_lei_text, 21);
        sViewsWithIds.put(R.id.select_zhi_wei_lei_v1, 22);
        sViewsWithIds.put(R.id.shen_ji_v, 23);
        sViewsWithIds.put(R.id.xueli, 24);
        sViewsWithIds.put(R.id.zhao_pin_num, 25);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActPublicAllOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActPublicAllOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so slot 3
        // becomes address, 13 addressDetail and 1 endTime; a wrong index here would hand a field
        // another view of the same type.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (EditText) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (FlowLayout) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[5]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (ActWhiteTitleBinding) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[11]
            , (EditText) bindings[25]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the eleven clickable views are cleared here; the id-mapped slots 13 to
        // 25 and the title are left alone.
        this.address.setTag(null);
        this.endTime.setTag(null);
        this.expire.setTag(null);
        this.imageAction.setTag(null);
        this.salaryText.setTag(null);
        this.selectZhiWeiLei.setTag(null);
        this.selectZhiWeiLeiV1Text.setTag(null);
        this.shenJi.setTag(null);
        this.startTime.setTag(null);
        this.submit.setTag(null);
        this.xueliC.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the all-ones start value so the first pass is a full rebind
            // driven by this bit.
            mDirtyFlags = 0x2L;
        }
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
        // With no own bits set, pending work in the title still counts.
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

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Or-ing 0x1 keeps any pending 0x2, so a full rebind is not narrowed to a
            // listener-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; a setClick racing with this pass sets its bit
            // either before the snapshot or after the clear, so it is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // For example flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so all eleven views get
        // the current listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.endTime.setOnClickListener(click);
            this.startTime.setOnClickListener(click);
            this.address.setOnClickListener(click);
            this.expire.setOnClickListener(click);
            this.imageAction.setOnClickListener(click);
            this.salaryText.setOnClickListener(click);
            this.selectZhiWeiLei.setOnClickListener(click);
            this.selectZhiWeiLeiV1Text.setOnClickListener(click);
            this.shenJi.setOnClickListener(click);
            this.submit.setOnClickListener(click);
            this.xueliC.setOnClickListener(click);
        }
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
