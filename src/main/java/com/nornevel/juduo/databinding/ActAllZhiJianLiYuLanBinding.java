/*
 * Abstract layout binding exposing twenty views as public final references: fourteen text views, a
 * CircleImageView, two list views, a linear layout and two image views, each set once by the
 * protected constructor. It also holds one bindable click listener in mClick; setClick is left to
 * the subclass so that storing a listener can schedule a rebind, while getClick only reads the
 * field.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.AutoListView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActAllZhiJianLiYuLanBinding extends ViewDataBinding {

    @NonNull
    public final TextView age;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView chatItem;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView exp;

    @NonNull
    public final TextView jinbao;

    @NonNull
    public final AutoListView listView01;

    @NonNull
    public final AutoListView listView02;

    @NonNull
    public final TextView qwhy;

    @NonNull
    public final TextView qwxz;

    @NonNull
    public final TextView qzyx;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView sex;

    @NonNull
    public final ImageView shoucang;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView waddress;

    @NonNull
    public final TextView xueli;

    @NonNull
    public final TextView yulan;

    /**
     * Parameters run in alphabetical order of field name, not in view-slot order, and fourteen
     * share the TextView type, so a subclass that swaps two positions still compiles but wires the
     * wrong views.
     */
    protected ActAllZhiJianLiYuLanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView age
            , CircleImageView avatar
            , TextView chatItem
            , TextView city
            , TextView content
            , TextView date
            , TextView exp
            , TextView jinbao
            , AutoListView listView01
            , AutoListView listView02
            , TextView qwhy
            , TextView qwxz
            , TextView qzyx
            , LinearLayout root
            , ImageView sex
            , ImageView shoucang
            , TextView username
            , TextView waddress
            , TextView xueli
            , TextView yulan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.avatar = avatar;
        this.chatItem = chatItem;
        this.city = city;
        this.content = content;
        this.date = date;
        this.exp = exp;
        this.jinbao = jinbao;
        this.listView01 = listView01;
        this.listView02 = listView02;
        this.qwhy = qwhy;
        this.qwxz = qwxz;
        this.qzyx = qzyx;
        this.root = root;
        this.sex = sex;
        this.shoucang = shoucang;
        this.username = username;
        this.waddress = waddress;
        this.xueli = xueli;
        this.yulan = yulan;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
