/*
 * Binds the question-detail layout: 23 views, one of them an included title layout with its own
 * binding. The constructor hands the views to ActQuestionDetailBinding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach title as well. executeBindings attaches the
 * single mClick listener to five clickable views when bit 0x1 or 0x2 is set, then runs title's
 * pending bindings.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;
import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActQuestionDetailBindingImpl extends ActQuestionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds one include, act_white_title_right, whose binding lands at
        // bindings[1]. The other ids fill indices 2 through 22, giving the array length of 23
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"act_white_title_right"}, new int[]{1}, new int[]{R.layout.act_white_title_right});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.add_dong_tai, 3);
        sViewsWithIds.put(R.id.answercount, 4);
        sViewsWithIds.put(R.id.attach, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.grid_view, 9);
        sViewsWithIds.put(R.id.htopic, 10);
        sViewsWithIds.put(R.id.job, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        sViewsWithIds.put(R.id.magic_indicator1, 13);
        sViewsWithIds.put(R.id.no_attach, 14);
        sViewsWithIds.put(R.id.real_name, 15);
        sViewsWithIds.put(R.id.root, 16);
        sViewsWithIds.put(R.id.topic, 17);
        sViewsWithIds.put(R.id.care_question, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.go_comment, 20);
        sViewsWithIds.put(R.id.pub_dongtai, 21);
        sViewsWithIds.put(R.id.put_dong_tai_v2, 22);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActQuestionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActQuestionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than index order, so
        // careQuestion (18) and container (19) come before content (7). Changing a cast or index
        // hands the wrong view to that field. localFieldCount 1 reserves one observed slot, yet
        // onFieldChange returns false for it.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[6]
            , (LinearLayout) bindings[18]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[20]
            , (AutoGridView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (AutoListView) bindings[12]
            , (MagicIndicator) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[21]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[16]
            , (ActWhiteTitleRightBinding) bindings[1]
            , (TextView) bindings[17]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included title is invalidated too, so a full refresh also reapplies its bindings.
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
        // Reports pending work when either this binding or title has any.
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
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this screen.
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
        // Read after the flags are cleared. A setClick arriving in between sets 0x1 again and
        // requests another pass, so its listener still gets applied.
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each of the five views gets the same listener, and a null mClick sets null on all of
            // them.
            this.attach.setOnClickListener(click);
            this.careQuestion.setOnClickListener(click);
            this.goComment.setOnClickListener(click);
            this.noAttach.setOnClickListener(click);
            this.putDongTaiV2.setOnClickListener(click);
        }
        // Runs after this binding's own listeners and regardless of the dirty bits, so title's
        // pending work is flushed on every pass.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
