/*
 * Holds the views of a company option row: a name TextView, a count TextView and a rounded image.
 * It also holds a click listener, which ActCompanyItemOptionBindingImpl attaches to the row root.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCompanyItemOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView count;

    @NonNull
    public final XCRoundRectV2ImageView image;

    protected ActCompanyItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView companyName
            , TextView count
            , XCRoundRectV2ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.count = count;
        this.image = image;
    }

    /**
     * The subclass stores the listener in mClick and marks it dirty for the next rebind.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
