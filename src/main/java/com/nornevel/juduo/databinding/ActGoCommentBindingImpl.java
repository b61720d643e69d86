/*
 * Binds a form layout whose root LinearLayout contains an included title bar and 21 other views
 * located by id; the title bar is managed as a child binding. One click listener goes to seven of
 * those views and to the title binding, while the text fields, the recycler view and the picture
 * views get none. invalidateAll, hasPendingBindings and setLifecycleOwner also act on title, and
 * each bind pass ends by running the title's pending bindings, so the child stays in step with
 * this binding.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActGoCommentBindingImpl extends ActGoCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the root at 0, the included title at 1, and 21 id-mapped views at 2 to 22. The
        // include entry tells mapBindings to place the title's binding in slot 1 under the root in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"act_white_nearby_title"},
            new int[] {1},
            new int[] {R.layout.act_white_nearby_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.htopic, 4);
        sViewsWithIds.put(R.id.smrank, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.option, 7);
        sViewsWithIds.put(R.id.options_1, 8);
        sViewsWithIds.put(R.id.options_2, 9);
        sViewsWithIds.put(R.id.select_tu_pian, 10);
        sViewsWithIds.put(R.id.select_pic, 11);
        sViewsWithIds.put(R.id.pic_text, 12);
        sViewsWithIds.put(R.id.tong_hang, 13);
        sViewsWithIds.put(R.id.select_pic_v, 14);
        sViewsWithIds.put(R.id.pic_text_v, 15);
        sViewsWithIds.put(R.id.tou_piao, 16);
        sViewsWithIds.put(R.id.select_pic_v_2, 17);
        sViewsWithIds.put(R.id.pic_text_v_2, 18);
        sViewsWithIds.put(R.id.ni_ming, 19);
        sViewsWithIds.put(R.id.select_pic_v_3, 20);
        sViewsWithIds.put(R.id.pic_text_v_3, 21);
        sViewsWithIds.put(R.id.no_attach, 22);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActGoCommentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActGoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order, so content is slot 3 and editor is
        // slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (ActWhiteNearbyTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and invalidates the title binding too, so both bind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Resets the child as well, so a full rebind here also makes the title rebind everything.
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
        // Pending work in the title counts as pending here, even when this binding's own flags are
        // zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 sets the listener, which also reaches the title through executeBindings.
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
        // Forwarded so the included title observes the same lifecycle owner.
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
            // Snapshot and zero happen under one lock, so a setClick arriving mid-pass leaves bit
            // 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.htopic.setOnClickListener(click);
            this.niMing.setOnClickListener(click);
            this.noAttach.setOnClickListener(click);
            this.selectTuPian.setOnClickListener(click);
            this.smrank.setOnClickListener(click);
            this.tongHang.setOnClickListener(click);
            this.touPiao.setOnClickListener(click);
            // The title receives the same listener, so its clickable views report to this one
            // handler, which must tell them apart by the clicked view.
            this.title.setClick(click);
        }
        // Runs outside the dirty check, so the title's pending bindings execute on every pass,
        // even when this binding had nothing to do.
        executeBindingsOn(title);
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
