/*
 * Sets one click listener on ten views of act_quan_zhi: city, editor, message, tuijian, newest,
 * xueli1, jingyan1, xinZiL, zhiWei and quYuTe. The constructor fills 23 slots with mapBindings,
 * hands them to the superclass in its parameter order and starts a full refresh. setClick records
 * the listener under dirty bit 0x1, while invalidateAll uses bit 0x2. executeBindings copies and
 * clears both bits under the lock and sets the listener on all ten views whenever either bit was
 * set.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActQuanZhiBindingImpl extends ActQuanZhiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve views with ids take slots 11 to 22, and slots 0 to 10 hold the top view and the
        // ten clickable views found by tag. Example: R.id.xin_zi fills slot 15 and becomes xinZi,
        // while its clickable container xinZiL is slot 8.
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.xueli, 13);
        sViewsWithIds.put(R.id.jingyan, 14);
        sViewsWithIds.put(R.id.xin_zi, 15);
        sViewsWithIds.put(R.id.zhi_wei_l, 16);
        sViewsWithIds.put(R.id.qu_yu, 17);
        sViewsWithIds.put(R.id.rotate_header_web_view_frame, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.root_cc, 20);
        sViewsWithIds.put(R.id.list_view_ji, 21);
        sViewsWithIds.put(R.id.list_view_zw, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActQuanZhiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActQuanZhiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with the superclass's alphabetical parameters, so slot order and
        // argument order differ. For example, slot 12 becomes banner, the first argument.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[21]
            , (com.nornevel.juduo.widget.widget.AutoListView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout) bindings[18]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Plain tags are cleared only on the views in slots 0 to 10, the ones found by tag; the
        // views found by id keep theirs.
        this.city.setTag(null);
        this.editor.setTag(null);
        this.jingyan1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.newest.setTag(null);
        this.quYuTe.setTag(null);
        this.tuijian.setTag(null);
        this.xinZiL.setTag(null);
        this.xueli1.setTag(null);
        this.zhiWei.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-refresh bit, which still
                // passes the 0x3 test in executeBindings.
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
        // Only variable id 1 is accepted. It is cast to OnClickListener, so an object of another
        // type throws ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit under the same lock that executeBindings uses to read and clear
            // the flags.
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
            // Copies and resets under the lock so that changes made during the pass set fresh bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so all ten views get
        // the current listener even if it is still null. The Banner, list views and other views
        // found only by id are never touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.city.setOnClickListener(click);
            this.editor.setOnClickListener(click);
            this.jingyan1.setOnClickListener(click);
            this.message.setOnClickListener(click);
            this.newest.setOnClickListener(click);
            this.quYuTe.setOnClickListener(click);
            this.tuijian.setOnClickListener(click);
            this.xinZiL.setOnClickListener(click);
            this.xueli1.setOnClickListener(click);
            this.zhiWei.setOnClickListener(click);
        }
    }
}
