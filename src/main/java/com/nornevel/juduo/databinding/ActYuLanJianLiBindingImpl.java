/*
 * Binds a layout that includes act_white_title from thirteen slots mapped out of the view tree:
 * slot 0 for the root, 1 for the title binding and 2 to 12 for the views with ids. Invalidation,
 * pending-work checks and the lifecycle owner are all forwarded to the title so the two act as one
 * unit. setClick records a dirty bit and requests a rebind that executeBindings later consumes.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoListView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActYuLanJianLiBindingImpl extends ActYuLanJianLiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root layout at slot 0 includes act_white_title, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, new String[]{"act_white_title"}, new int[]{1}, new int[]{R.layout.act_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.age, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.list_view01, 5);
        sViewsWithIds.put(R.id.list_view02, 6);
        sViewsWithIds.put(R.id.qwhy, 7);
        sViewsWithIds.put(R.id.qwxz, 8);
        sViewsWithIds.put(R.id.qzyx, 9);
        sViewsWithIds.put(R.id.root, 10);
        sViewsWithIds.put(R.id.username, 11);
        sViewsWithIds.put(R.id.waddress, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActYuLanJianLiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActYuLanJianLiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title is passed last as a parameter but read from slot 1, since parameter order
        // follows the field list while slot numbers follow the include map.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[4]
            , (AutoListView) bindings[5]
            , (AutoListView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ActWhiteTitleBinding) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass for both this binding and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation reaches the title too, so its views are rebound in the same pass.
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
        // Pending work in the title counts as pending here even when this binding's own flags are
        // all clear.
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
        // Gives the title the same owner so both bindings follow one lifecycle.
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
        // Runs the title's pending bindings inside this pass; the flags were cleared first, so a
        // setClick arriving now schedules a fresh pass.
        executeBindingsOn(title);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
