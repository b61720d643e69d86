/*
 * Declares the view fields of a layout with address, company, logo and topic views, plus a
 * bindable click listener. The subclass passes the found views into the constructor and implements
 * setClick, while getClick simply reads back the stored listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActYouXuanFuWuBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView company;

    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final TextView topic;

    /**
     * Holds whatever setClick last received, null included; the subclass reads it during its
     * binding pass.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActYouXuanFuWuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , TextView company
            , SimpleDraweeView logo
            , TextView topic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.company = company;
        this.logo = logo;
        this.topic = topic;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
