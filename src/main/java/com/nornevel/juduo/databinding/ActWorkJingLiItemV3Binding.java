/*
 * Base binding type for the V3 list item. It holds four TextViews that the implementation passes
 * in, plus the click listener variable. Subclasses implement setClick to store the listener in
 * mClick and request a rebind. getClick simply returns the last stored value, which is null before
 * any call.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActWorkJingLiItemV3Binding extends ViewDataBinding {

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView zhiwei;

    @Bindable
    protected View.OnClickListener mClick;

    protected ActWorkJingLiItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView companyName
            , TextView content
            , TextView time
            , TextView zhiwei
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.content = content;
        this.time = time;
        this.zhiwei = zhiwei;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
