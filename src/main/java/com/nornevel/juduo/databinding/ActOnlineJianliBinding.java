/*
 * Exposes the addressable views of a layout as final public fields, plus one bindable click
 * listener. The fields are thirteen TextViews, a CircleImageView, two AutoListView lists, two
 * LinearLayouts and the binding of an included title layout. The subclass resolves every view from
 * the inflated tree and hands them all to the constructor in one call, so each field is set once
 * and never reassigned. setClick is abstract so the subclass can also flag the change and schedule
 * a rebind; getClick only reads mClick.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.AutoListView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActOnlineJianliBinding extends ViewDataBinding {

    @NonNull
    public final TextView add;

    @NonNull
    public final TextView addWork;

    @NonNull
    public final TextView age;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView geRen;

    @NonNull
    public final TextView jiaoYu;

    @NonNull
    public final AutoListView listView01;

    @NonNull
    public final AutoListView listView02;

    @NonNull
    public final LinearLayout person;

    @NonNull
    public final TextView qwhy;

    @NonNull
    public final TextView qwxz;

    @NonNull
    public final TextView qzyx;

    @NonNull
    public final TextView refresh;

    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding, not a view. The subclass forwards invalidation, pending-binding checks,
     * the lifecycle owner and binding passes to it.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView waddress;

    @NonNull
    public final TextView yulan;

    /**
     * Every argument arrives already cast from the subclass's bindings array, and the parameter
     * order must match the order the subclass passes them.
     */
    protected ActOnlineJianliBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView add
            , TextView addWork
            , TextView age
            , CircleImageView avatar
            , TextView content
            , TextView geRen
            , TextView jiaoYu
            , AutoListView listView01
            , AutoListView listView02
            , LinearLayout person
            , TextView qwhy
            , TextView qwxz
            , TextView qzyx
            , TextView refresh
            , LinearLayout root
            , ActWhiteTitleBinding title
            , TextView username
            , TextView waddress
            , TextView yulan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.addWork = addWork;
        this.age = age;
        this.avatar = avatar;
        this.content = content;
        this.geRen = geRen;
        this.jiaoYu = jiaoYu;
        this.listView01 = listView01;
        this.listView02 = listView02;
        this.person = person;
        this.qwhy = qwhy;
        this.qwxz = qwxz;
        this.qzyx = qzyx;
        this.refresh = refresh;
        this.root = root;
        this.title = title;
        this.username = username;
        this.waddress = waddress;
        this.yulan = yulan;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Shared by the seven clickable views the subclass wires: add, addWork, geRen, jiaoYu, person,
     * refresh and yulan. A null value removes their listeners.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
