/*
 * Binding for a detail screen that embeds the title-bar layout as a nested binding and wires one
 * click listener onto chatText, phone and phoneCall. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the nested title binding. Its own changes
 * sit in mDirtyFlags: 0x1 for the click and 0x2 for a full invalidate.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nornevel.juduo.R;
import com.youth.banner.Banner;

public class ActZhiPinDetailBindingImpl extends ActZhiPinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; the root at slot 0 includes act_zhi_pei_detail_title, whose binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"act_zhi_pei_detail_title"}, new int[]{4}, new int[]{R.layout.act_zhi_pei_detail_title});
        // Id-mapped views take slots 5 to 14; slots 1 to 3 have no id entry and are found by their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.desc, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.root, 10);
        sViewsWithIds.put(R.id.teacher, 11);
        sViewsWithIds.put(R.id.topic, 12);
        sViewsWithIds.put(R.id.topic_name, 13);
        sViewsWithIds.put(R.id.chat, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActZhiPinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActZhiPinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field; because onFieldChange always returns false,
        // notifications on it never mark this binding dirty.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (Banner) bindings[6]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (SimpleDraweeView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (ActZhiPeiDetailTitleBinding) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three listener targets have their mapping tags cleared, as does the root.
        this.chatText.setTag(null);
        this.phone.setTag(null);
        this.phoneCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Without this the nested title would keep its own flags and would not rebind along with
        // this binding.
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
        // Pending work in the nested title counts as pending here even when this binding's flags
        // are 0.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only this binding's flags change; setClick leaves the nested title untouched.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested title binding observes with the same lifecycle.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Either the click bit or the full-invalidate bit installs the listener on all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chatText.setOnClickListener(click);
            this.phone.setOnClickListener(click);
            this.phoneCall.setOnClickListener(click);
        }
        // Runs the nested title's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
