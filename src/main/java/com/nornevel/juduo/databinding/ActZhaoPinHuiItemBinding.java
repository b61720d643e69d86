/*
 * Declares the cityName, date, logo and topic views of a small layout and a bindable click
 * listener, with logo as an XCRoundRectV2ImageView. The subclass supplies all four views and
 * implements setClick, and getClick returns the stored value.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;

public abstract class ActZhaoPinHuiItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityName;

    @NonNull
    public final TextView date;

    @NonNull
    public final XCRoundRectV2ImageView logo;

    @NonNull
    public final TextView topic;

    /**
     * Last listener given to setClick, null included; the subclass sets it on the root view.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActZhaoPinHuiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cityName
            , TextView date
            , XCRoundRectV2ImageView logo
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.date = date;
        this.logo = logo;
        this.topic = topic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
