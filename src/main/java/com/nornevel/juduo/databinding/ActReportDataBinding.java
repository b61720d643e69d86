/*
 * Exposes a layout's views as public final fields: flow, login, recyclerView, reportIntroduce,
 * root and the included title binding, plus a click listener. A subclass supplies the views and
 * implements setClick, and getClick returns whatever was last stored.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nornevel.juduo.widget.widget.FlowLayout;

public abstract class ActReportDataBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout flow;

    @NonNull
    public final TextView login;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText reportIntroduce;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * Applied by the concrete subclass; null until setClick stores one.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActReportDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FlowLayout flow
            , TextView login
            , RecyclerView recyclerView
            , EditText reportIntroduce
            , LinearLayout root
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flow = flow;
        this.login = login;
        this.recyclerView = recyclerView;
        this.reportIntroduce = reportIntroduce;
        this.root = root;
        this.title = title;
        // Links title to this binding, so a rebind request raised by title is handled by this
        // binding's pass rather than by its own.
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
